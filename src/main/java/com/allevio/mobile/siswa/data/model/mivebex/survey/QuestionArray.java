/*
 * Gson model for one survey question: its id, form id, label and type strings. It also holds the
 * user's saved AnswerSurvey and a list of answer options. SurveyMinat holds a list of these under
 * "questionArray".
 */
package com.allevio.mobile.siswa.data.model.mivebex.survey;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QuestionArray {

    @SerializedName("questionId")
    private String questionId;
    /**
     * The JSON key is capitalised "AnswerSurvey", and Gson matches names case-sensitively. It is
     * null when the response carries no saved answer.
     */
    @SerializedName("AnswerSurvey")
    private AnswerSurvey answerSurvey;
    @SerializedName("formId")
    private String formId;
    @SerializedName("labelpertanyaan")
    private String labelpertanyaan;
    @SerializedName("tipepertanyaan")
    private String tipepertanyaan;
    /**
     * Elements are untyped, so Gson turns each one into a String, Double, Boolean, map or list
     * according to its JSON form. The list stays null if the key is absent.
     */
    @SerializedName("answerArray")
    private List<Object> answerArray = null;

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public AnswerSurvey getAnswerSurvey() {
        return answerSurvey;
    }

    public void setAnswerSurvey(AnswerSurvey answerSurvey) {
        this.answerSurvey = answerSurvey;
    }

    public String getFormId() {
        return formId;
    }

    public void setFormId(String formId) {
        this.formId = formId;
    }

    public String getLabelpertanyaan() {
        return labelpertanyaan;
    }

    public void setLabelpertanyaan(String labelpertanyaan) {
        this.labelpertanyaan = labelpertanyaan;
    }

    public String getTipepertanyaan() {
        return tipepertanyaan;
    }

    public void setTipepertanyaan(String tipepertanyaan) {
        this.tipepertanyaan = tipepertanyaan;
    }

    public List<Object> getAnswerArray() {
        return answerArray;
    }

    public void setAnswerArray(List<Object> answerArray) {
        this.answerArray = answerArray;
    }

}
