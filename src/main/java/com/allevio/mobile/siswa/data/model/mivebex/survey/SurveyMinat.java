/*
 * Gson model for a whole survey as the response delivers it: identifiers, a name, a tag and start
 * and end values. It also nests the current Form, the list of QuestionArray entries (each with its
 * own AnswerSurvey) and the user's UserSurvey record. All fields are independent. Nothing here
 * checks that totalForm, the form, or the question list agree with each other.
 */
package com.allevio.mobile.siswa.data.model.mivebex.survey;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SurveyMinat {

    /**
     * Capitalised key "Form"; a lowercase "form" in the JSON would leave this null.
     */
    @SerializedName("Form")
    private Form form;
    @SerializedName("companyId")
    private Long companyId;
    /**
     * companyId, groupId and surveyId are Longs here but Strings in Form and SoalSolderen, so
     * compare them only after converting one side.
     */
    @SerializedName("groupId")
    private Long groupId;
    /**
     * tanggalstart and tanggalend are raw Longs with no conversion or ordering check here.
     */
    @SerializedName("tanggalend")
    private Long tanggalend;
    /**
     * A count taken from the response, separate from questionArray's size, which this class never
     * compares against it.
     */
    @SerializedName("totalForm")
    private Long totalForm;
    @SerializedName("tanggalstart")
    private Long tanggalstart;
    @SerializedName("surveyId")
    private Long surveyId;
    @SerializedName("namasurvey")
    private String namasurvey;
    @SerializedName("tag")
    private String tag;
    /**
     * Null, not empty, when the key is missing, so callers iterating it must check for null first.
     */
    @SerializedName("questionArray")
    private List<QuestionArray> questionArray = null;
    /**
     * Capitalised key "UserSurvey", matched case-sensitively by Gson.
     */
    @SerializedName("UserSurvey")
    private UserSurvey userSurvey;

    public Form getForm() {
        return form;
    }

    public void setForm(Form form) {
        this.form = form;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public Long getGroupId() {
        return groupId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public Long getTanggalend() {
        return tanggalend;
    }

    public void setTanggalend(Long tanggalend) {
        this.tanggalend = tanggalend;
    }

    public Long getTotalForm() {
        return totalForm;
    }

    public void setTotalForm(Long totalForm) {
        this.totalForm = totalForm;
    }

    public Long getTanggalstart() {
        return tanggalstart;
    }

    public void setTanggalstart(Long tanggalstart) {
        this.tanggalstart = tanggalstart;
    }

    public Long getSurveyId() {
        return surveyId;
    }

    public void setSurveyId(Long surveyId) {
        this.surveyId = surveyId;
    }

    public String getNamasurvey() {
        return namasurvey;
    }

    public void setNamasurvey(String namasurvey) {
        this.namasurvey = namasurvey;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public List<QuestionArray> getQuestionArray() {
        return questionArray;
    }

    public void setQuestionArray(List<QuestionArray> questionArray) {
        this.questionArray = questionArray;
    }

    public UserSurvey getUserSurvey() {
        return userSurvey;
    }

    public void setUserSurvey(UserSurvey userSurvey) {
        this.userSurvey = userSurvey;
    }
}
