/*
 * Holds one question and answer pair parsed by Gson, each text tied to a list of integer sentence
 * identifiers; SummarizationDTO.Summarization keeps these in its QuestionsAnsweringSummary list.
 */
package com.zaldeto.jyrs.common.entity.smart;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class QuestionsAnsweringSummary {
    @SerializedName("Answer")
    private String answer;

    @SerializedName("Question")
    private String question;

    /**
     * Elements are boxed Integer values, so a JSON null inside the array becomes a null element
     * rather than 0, and values beyond int range fail parsing.
     */
    @SerializedName("SentenceIdsOfAnswer")
    private List<Integer> sentenceIdsOfAnswer;

    @SerializedName("SentenceIdsOfQuestion")
    private List<Integer> sentenceIdsOfQuestion;

    public String getAnswer() {
        return answer;
    }

    public String getQuestion() {
        return question;
    }

    public List<Integer> getSentenceIdsOfAnswer() {
        return sentenceIdsOfAnswer;
    }

    public List<Integer> getSentenceIdsOfQuestion() {
        return sentenceIdsOfQuestion;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setSentenceIdsOfAnswer(List<Integer> sentenceIdsOfAnswer) {
        this.sentenceIdsOfAnswer = sentenceIdsOfAnswer;
    }

    public void setSentenceIdsOfQuestion(List<Integer> sentenceIdsOfQuestion) {
        this.sentenceIdsOfQuestion = sentenceIdsOfQuestion;
    }
}
