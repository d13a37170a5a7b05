/*
 * Maps a transcription result into a tree: the top level holds a task identifier and a
 * Transcription, which holds an AudioInfo record, a list of integer lists and a list of
 * Paragraphs, and each Paragraph holds a speaker id and its Word entries. Gson builds every level
 * from the @SerializedName keys, while Paragraph adds an unannotated checked flag that callers can
 * set after parsing. Getters and setters pass references straight through, so edits to returned
 * lists change the stored result.
 */
package com.zaldeto.jyrs.common.entity.smart;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * 智能工坊返回结果
 */
public class TranscriptionDTO {

    @SerializedName("TaskId")
    private String taskId;
    @SerializedName("Transcription")
    private Transcription transcription;

    public String getTaskId() {
        return taskId;
    }

    public Transcription getTranscription() {
        return transcription;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setTranscription(Transcription transcription) {
        this.transcription = transcription;
    }

    /**
     * 智能工坊结果实体
     */
    public static class Transcription {
        @SerializedName("AudioInfo")
        private AudioInfo audioInfo;
        /**
         * Each element is itself a JSON array of integers read as a List of Long; an element such
         * as [0, 1500] becomes a two-item list.
         */
        @SerializedName("AudioSegments")
        private List<List<Long>> audioSegments;
        @SerializedName("Paragraphs")
        private List<Paragraph> paragraphs;

        public AudioInfo getAudioInfo() {
            return audioInfo;
        }

        public List<List<Long>> getAudioSegments() {
            return audioSegments;
        }

        public List<Paragraph> getParagraphs() {
            return paragraphs;
        }

        public void setAudioInfo(AudioInfo audioInfo) {
            this.audioInfo = audioInfo;
        }

        public void setAudioSegments(List<List<Long>> audioSegments) {
            this.audioSegments = audioSegments;
        }

        public void setParagraphs(List<Paragraph> paragraphs) {
            this.paragraphs = paragraphs;
        }
    }

    public static class Word {
        @SerializedName("End")
        private long end;
        @SerializedName("Id")
        private long id;
        /**
         * SentenceId is an int while the word's own id and times are long, so a sentence id
         * outside int range makes Gson reject the JSON.
         */
        @SerializedName("SentenceId")
        private int sentenceId;
        @SerializedName("Start")
        private long start;
        @SerializedName("Text")
        private String text;

        public long getEnd() {
            return end;
        }

        public long getId() {
            return id;
        }

        public int getSentenceId() {
            return sentenceId;
        }

        public long getStart() {
            return start;
        }

        public String getText() {
            return text;
        }

        public void setEnd(long end) {
            this.end = end;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setSentenceId(int sentenceId) {
            this.sentenceId = sentenceId;
        }

        public void setStart(long start) {
            this.start = start;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    public static class Paragraph {

        @SerializedName("ParagraphId")
        private String paragraphId;
        @SerializedName("SpeakerId")
        private String speakerId;
        /**
         * Words keep the JSON array order, so iterating this list follows the order they were
         * received in.
         */
        @SerializedName("Words")
        private List<Word> words;
        private boolean isChecked=false;

        public String getParagraphId() {
            return paragraphId;
        }

        public String getSpeakerId() {
            return speakerId;
        }

        public List<Word> getWords() {
            return words;
        }

        public boolean isChecked() {
            return isChecked;
        }

        /**
         * Changes only this in-memory flag, which is written out again if the object is serialized
         * back with Gson.
         */
        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public void setParagraphId(String paragraphId) {
            this.paragraphId = paragraphId;
        }

        public void setSpeakerId(String speakerId) {
            this.speakerId = speakerId;
        }

        public void setWords(List<Word> words) {
            this.words = words;
        }
    }


    /**
     * Duration, sample rate and size are longs and language is a string; absent keys leave 0 or
     * null.
     */
    public static class AudioInfo {
        @SerializedName("Duration")
        private long duration;

        @SerializedName("Language")
        private String language;

        @SerializedName("SampleRate")
        private long sampleRate;

        @SerializedName("Size")
        private long size;

        public long getDuration() {
            return duration;
        }

        public String getLanguage() {
            return language;
        }

        public long getSampleRate() {
            return sampleRate;
        }

        public long getSize() {
            return size;
        }

        public void setDuration(long duration) {
            this.duration = duration;
        }

        public void setLanguage(String language) {
            this.language = language;
        }

        public void setSampleRate(long sampleRate) {
            this.sampleRate = sampleRate;
        }

        public void setSize(long size) {
            this.size = size;
        }
    }
}
