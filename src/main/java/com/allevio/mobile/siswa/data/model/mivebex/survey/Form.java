/*
 * Gson model for one form page of a survey. It holds the survey id, title, form id and a page
 * string. SurveyMinat embeds it under the JSON key "Form".
 */
package com.allevio.mobile.siswa.data.model.mivebex.survey;

import com.google.gson.annotations.SerializedName;

public class Form {

    /**
     * A String here while SurveyMinat.surveyId is a Long.
     */
    @SerializedName("surveyId")
    private String surveyId;
    @SerializedName("title")
    private String title;
    @SerializedName("formId")
    private String formId;
    @SerializedName("nomorhalaman")
    private String nomorhalaman;

    public String getSurveyId() {
        return surveyId;
    }

    public void setSurveyId(String surveyId) {
        this.surveyId = surveyId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFormId() {
        return formId;
    }

    public void setFormId(String formId) {
        this.formId = formId;
    }

    public String getNomorhalaman() {
        return nomorhalaman;
    }

    public void setNomorhalaman(String nomorhalaman) {
        this.nomorhalaman = nomorhalaman;
    }
}
