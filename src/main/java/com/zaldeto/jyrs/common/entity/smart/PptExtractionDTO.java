package com.zaldeto.jyrs.common.entity.smart;

import java.util.List;

import p1.JsonField;

/**
 * 智能工坊返回结果
 */
public class PptExtractionDTO {

    @JsonField("PptExtraction")
    private PptExtraction pptExtraction;

    @JsonField("TaskId")
    private String taskId;

    /**
     * The timing fields are primitive longs that read 0 when unset; FileUrl and Summary stay null.
     */
    public static class KeyFrameList {
        @JsonField("End")
        private long end;

        @JsonField("FileUrl")
        private String fileUrl;

        @JsonField("Id")
        private long id;

        @JsonField("Start")
        private long start;

        @JsonField("Summary")
        private String summary;

    }

    public static class PptExtraction {
        /**
         * A primitive boolean, so an unset value reads false.
         */
        @JsonField("AvailableForSummary")
        private boolean availableForSummary;

        @JsonField("KeyFrameList")
        private List<KeyFrameList> keyFrameList;

        @JsonField("PdfPath")
        private String pdfPath;

    }

}
