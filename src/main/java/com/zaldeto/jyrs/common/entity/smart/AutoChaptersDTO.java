/*
 * Wraps a task identifier and its list of AutoChapter entries, mapping the JSON keys TaskId and
 * AutoChapters; Gson builds each array element as an AutoChapter.
 */
package com.zaldeto.jyrs.common.entity.smart;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * 智能工坊返回结果
 */
public class AutoChaptersDTO {

    @SerializedName("AutoChapters")
    private List<AutoChapter> autoChapters;

    @SerializedName("TaskId")
    private String taskId;

    /**
     * Returns the stored list itself, or null when the key was absent.
     */
    public List<AutoChapter> getAutoChapters() {
        return autoChapters;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setAutoChapters(List<AutoChapter> autoChapters) {
        this.autoChapters = autoChapters;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
