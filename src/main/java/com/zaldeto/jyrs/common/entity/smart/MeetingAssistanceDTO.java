/*
 * Models a nested JSON result: the top level pairs a task identifier with a MeetingAssistance
 * object, which holds lists of Action and KeySentence entries, a Classifications object with three
 * double values, and a list of keyword strings. Gson builds the whole tree by matching each
 * @SerializedName key and creating the static nested classes. Only the top level and
 * MeetingAssistance offer getters and setters.
 */
package com.zaldeto.jyrs.common.entity.smart;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * 智能工坊返回结果
 */
public class MeetingAssistanceDTO {
    @SerializedName("MeetingAssistance")
    private MeetingAssistance meetingAssistance;

    @SerializedName("TaskId")
    private String taskId;

    public MeetingAssistance getMeetingAssistance() {
        return meetingAssistance;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setMeetingAssistance(MeetingAssistance meetingAssistance) {
        this.meetingAssistance = meetingAssistance;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    /**
     * 智能工坊结果实体
     */
    public static class MeetingAssistance {
        /**
         * Each element becomes an Action; a missing key or a JSON null leaves this field null
         * rather than an empty list.
         */
        @SerializedName("Actions")
        private List<Action> actions;

        @SerializedName("Classifications")
        private Classifications classifications;

        @SerializedName("KeySentences")
        private List<KeySentence> keySentences;

        /**
         * Keywords arrive as a plain array of strings, not as objects.
         */
        @SerializedName("Keywords")
        private List<String> keywords;

        public List<Action> getActions() {
            return actions;
        }

        public Classifications getClassifications() {
            return classifications;
        }

        public List<KeySentence> getKeySentences() {
            return keySentences;
        }

        public List<String> getKeywords() {
            return keywords;
        }

        public void setActions(List<Action> actions) {
            this.actions = actions;
        }

        public void setClassifications(Classifications classifications) {
            this.classifications = classifications;
        }

        public void setKeySentences(List<KeySentence> keySentences) {
            this.keySentences = keySentences;
        }

        public void setKeywords(List<String> keywords) {
            this.keywords = keywords;
        }
    }


    /**
     * Gson writes these private fields by reflection, so parsing fills them even though the class
     * declares no methods.
     */
    public static class Action {
        @SerializedName("End")
        private long end;

        @SerializedName("Id")
        private long id;

        @SerializedName("SentenceId")
        private long sentenceId;

        @SerializedName("Start")
        private long start;

        @SerializedName("Text")
        private String text;

    }

    /**
     * Each of the three JSON keys maps to a double, so both integer and fractional numbers parse;
     * a missing key stays 0.0.
     */
    public static class Classifications {
        @SerializedName("Interview")
        private double interview;

        @SerializedName("Lecture")
        private double lecture;

        @SerializedName("Meeting")
        private double meeting;
    }

    public static class KeySentence {
        @SerializedName("End")
        private long end;

        @SerializedName("Id")
        private long id;

        @SerializedName("SentenceId")
        private long sentenceId;

        @SerializedName("Start")
        private long start;

        @SerializedName("Text")
        private String text;
    }
}
