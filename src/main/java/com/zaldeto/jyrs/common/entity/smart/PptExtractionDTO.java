/*
 * Describes a JSON result with a task identifier and a PptExtraction object holding a boolean
 * flag, a path string and a list of KeyFrameList entries. Gson fills every private field by
 * reflection, since none of the classes here declare accessors.
 */
package com.zaldeto.jyrs.common.entity.smart;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * 智能工坊返回结果
 */
public class PptExtractionDTO {

    @SerializedName("PptExtraction")
    private PptExtraction pptExtraction;

    @SerializedName("TaskId")
    private String taskId;

    public static class KeyFrameList {
        @SerializedName("End")
        private long end;

        @SerializedName("FileUrl")
        private String fileUrl;

        @SerializedName("Id")
        private long id;

        @SerializedName("Start")
        private long start;

        @SerializedName("Summary")
        private String summary;

    }

    public static class PptExtraction {
        /**
         * Defaults to false when the key is absent.
         */
        @SerializedName("AvailableForSummary")
        private boolean availableForSummary;

        @SerializedName("KeyFrameList")
        private List<KeyFrameList> keyFrameList;

        @SerializedName("PdfPath")
        private String pdfPath;

    }

}
