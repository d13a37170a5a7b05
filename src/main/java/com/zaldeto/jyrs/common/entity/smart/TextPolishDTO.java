/*
 * Maps a text polishing result: a task identifier plus a list of TextPolish paragraphs, each with
 * start and end values, a paragraph id, a list of integer sentence ids and a text string. Gson
 * fills the list element by element from the JSON array, and getters return the stored objects
 * without copying.
 */
package com.zaldeto.jyrs.common.entity.smart;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * 智能工坊返回结果
 */
public class TextPolishDTO {

    @SerializedName("TaskId")
    private String taskId;

    @SerializedName("TextPolish")
    private List<TextPolish> textPolish;

    public String getTaskId() {
        return taskId;
    }

    public List<TextPolish> getTextPolish() {
        return textPolish;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setTextPolish(List<TextPolish> textPolish) {
        this.textPolish = textPolish;
    }

    /**
     * 智能工坊结果实体
     */
    public static class TextPolish {
        @SerializedName("End")
        private long end;

        @SerializedName("FormalParagraphText")
        private String formalParagraphText;

        /**
         * ParagraphId is kept as a String while the sentence ids are integers, so the two kinds of
         * id cannot be compared directly.
         */
        @SerializedName("ParagraphId")
        private String paragraphId;

        @SerializedName("SentenceIds")
        private List<Integer> sentenceIds;

        /**
         * Start and end are stored as parsed, with no ordering rule between them; a missing key
         * yields 0.
         */
        @SerializedName("Start")
        private long start;

        public long getEnd() {
            return end;
        }

        public String getFormalParagraphText() {
            return formalParagraphText;
        }

        public String getParagraphId() {
            return paragraphId;
        }

        public List<Integer> getSentenceIds() {
            return sentenceIds;
        }

        public long getStart() {
            return start;
        }

        public void setEnd(long end) {
            this.end = end;
        }

        public void setFormalParagraphText(String formalParagraphText) {
            this.formalParagraphText = formalParagraphText;
        }

        public void setParagraphId(String paragraphId) {
            this.paragraphId = paragraphId;
        }

        public void setSentenceIds(List<Integer> sentenceIds) {
            this.sentenceIds = sentenceIds;
        }

        public void setStart(long start) {
            this.start = start;
        }

    }
}
