/*
 * Gson model for one saved answer, linking a question id and a user id to an answer string. Every
 * id is a boxed Long that may be null.
 */
package com.allevio.mobile.siswa.data.model.mivebex.survey;

import com.google.gson.annotations.SerializedName;

public class AnswerSurvey {

    /**
     * Long here but String in QuestionArray.questionId, so matching an answer to its question
     * needs a conversion on one side.
     */
    @SerializedName("questionId")
    private Long questionId;
    @SerializedName("answerSurveyId")
    private Long answerSurveyId;
    @SerializedName("jawaban")
    private String jawaban;
    @SerializedName("userId")
    private Long userId;

    public Long getQuestionId() {
        return questionId;
    }

    public void setQuestionId(Long questionId) {
        this.questionId = questionId;
    }

    public Long getAnswerSurveyId() {
        return answerSurveyId;
    }

    public void setAnswerSurveyId(Long answerSurveyId) {
        this.answerSurveyId = answerSurveyId;
    }

    public String getJawaban() {
        return jawaban;
    }

    public void setJawaban(String jawaban) {
        this.jawaban = jawaban;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

}
