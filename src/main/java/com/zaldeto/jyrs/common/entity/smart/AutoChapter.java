/*
 * Carries one chapter entry that Gson fills from JSON, binding each private field to a capitalized
 * key through @SerializedName; a missing key leaves a long at 0 and a string null.
 */
package com.zaldeto.jyrs.common.entity.smart;

import com.google.gson.annotations.SerializedName;

/**
 * 智能工坊结果实体
 */
public class AutoChapter {
    /**
     * Gson matches this key exactly, so the Java field name can change but the annotation value
     * cannot.
     */
    @SerializedName("End")
    private long end;

    @SerializedName("Headline")
    private String headline;

    @SerializedName("Id")
    private long id;

    @SerializedName("Start")
    private long start;

    @SerializedName("Summary")
    private String summary;

    public long getEnd() {
        return end;
    }

    public String getHeadline() {
        return headline;
    }

    public long getId() {
        return id;
    }

    public long getStart() {
        return start;
    }

    public String getSummary() {
        return summary;
    }

    public void setEnd(long end) {
        this.end = end;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setStart(long start) {
        this.start = start;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

}
