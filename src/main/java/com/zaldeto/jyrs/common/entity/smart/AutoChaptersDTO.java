package com.zaldeto.jyrs.common.entity.smart;

import java.util.List;

import p1.JsonField;

/**
 * 智能工坊返回结果
 */
public class AutoChaptersDTO {

    /**
     * Null until set; the getter returns this same list, so changes made by a caller show up in
     * this object.
     */
    @JsonField("AutoChapters")
    private List<AutoChapter> autoChapters;

    @JsonField("TaskId")
    private String taskId;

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
