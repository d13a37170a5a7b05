/*
 * Maps a summarization result: a task identifier plus a Summarization object that combines a
 * paragraph title and summary with two lists, per-speaker ConversationalSummary entries and
 * QuestionsAnsweringSummary pairs defined in their own file. Gson walks the tree by the
 * @SerializedName keys, creating each nested element type it meets. All levels expose plain
 * getters and setters that hand back or replace the stored references directly.
 */
package com.zaldeto.jyrs.common.entity.smart;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * 智能工坊返回结果
 */
public class SummarizationDTO {

    @SerializedName("Summarization")
    private Summarization summarization;

    @SerializedName("TaskId")
    private String taskId;

    public Summarization getSummarization() {
        return summarization;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setSummarization(Summarization summarization) {
        this.summarization = summarization;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }


    /**
     * 智能工坊结果实体
     */
    public static class Summarization {
        /**
         * Each element carries one speaker's summary; the list keeps the JSON array order, and
         * repeated speaker ids stay as separate elements.
         */
        @SerializedName("ConversationalSummary")
        private List<ConversationalSummary> conversationalSummary;

        @SerializedName("ParagraphSummary")
        private String paragraphSummary;

        @SerializedName("ParagraphTitle")
        private String paragraphTitle;

        /**
         * The element type is the top-level QuestionsAnsweringSummary class, not a nested one, so
         * its fields and keys are defined in that file.
         */
        @SerializedName("QuestionsAnsweringSummary")
        private List<QuestionsAnsweringSummary> questionsAnsweringSummary;

        public List<ConversationalSummary> getConversationalSummary() {
            return conversationalSummary;
        }

        public String getParagraphSummary() {
            return paragraphSummary;
        }

        public String getParagraphTitle() {
            return paragraphTitle;
        }

        public List<QuestionsAnsweringSummary> getQuestionsAnsweringSummary() {
            return questionsAnsweringSummary;
        }

        public void setConversationalSummary(List<ConversationalSummary> conversationalSummary) {
            this.conversationalSummary = conversationalSummary;
        }

        public void setParagraphSummary(String paragraphSummary) {
            this.paragraphSummary = paragraphSummary;
        }

        public void setParagraphTitle(String paragraphTitle) {
            this.paragraphTitle = paragraphTitle;
        }

        public void setQuestionsAnsweringSummary(List<QuestionsAnsweringSummary> questionsAnsweringSummary) {
            this.questionsAnsweringSummary = questionsAnsweringSummary;
        }
    }

    /**
     * SpeakerId is a String, so numeric and textual JSON ids both parse; Gson reads a JSON number
     * into a String field as its text.
     */
    public static class ConversationalSummary {
        @SerializedName("SpeakerId")
        private String speakerId;

        @SerializedName("SpeakerName")
        private String speakerName;

        @SerializedName("Summary")
        private String summary;

        public String getSpeakerId() {
            return speakerId;
        }

        public String getSpeakerName() {
            return speakerName;
        }

        public String getSummary() {
            return summary;
        }

        public void setSpeakerId(String speakerId) {
            this.speakerId = speakerId;
        }

        public void setSpeakerName(String speakerName) {
            this.speakerName = speakerName;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }
    }


}
