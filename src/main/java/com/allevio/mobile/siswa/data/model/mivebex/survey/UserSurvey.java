/*
 * Gson model linking one user to one survey, with a completion value and a record id. SurveyMinat
 * embeds it under the key "UserSurvey".
 */
package com.allevio.mobile.siswa.data.model.mivebex.survey;

import com.google.gson.annotations.SerializedName;

public class UserSurvey {

    @SerializedName("surveyId")
    private Long surveyId;
    @SerializedName("userId")
    private Long userId;
    /**
     * A Long rather than a boolean, so callers compare its numeric value, and a null must be
     * checked before unboxing.
     */
    @SerializedName("isDone")
    private Long isDone;
    @SerializedName("userSurveyId")
    private Long userSurveyId;

    public Long getSurveyId() {
        return surveyId;
    }

    public void setSurveyId(Long surveyId) {
        this.surveyId = surveyId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getIsDone() {
        return isDone;
    }

    public void setIsDone(Long isDone) {
        this.isDone = isDone;
    }

    public Long getUserSurveyId() {
        return userSurveyId;
    }

    public void setUserSurveyId(Long userSurveyId) {
        this.userSurveyId = userSurveyId;
    }

}
