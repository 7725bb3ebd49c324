package com.allevio.mobile.siswa.data.model.mivebex.survey;

import annotation.NameAlias;

/**
 * questionId is a Long here but a String in QuestionArray, so matching an answer to its question
 * needs a conversion.
 */
public class AnswerSurvey {

    @NameAlias("questionId")
    private Long questionId;
    @NameAlias("answerSurveyId")
    private Long answerSurveyId;
    @NameAlias("jawaban")
    private String jawaban;
    /**
     * Boxed and may be null; check before unboxing.
     */
    @NameAlias("userId")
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
