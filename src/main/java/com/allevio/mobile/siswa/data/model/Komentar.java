/*
 * Holds one comment as decoded by Gson: its body and subject, the author's id, name and portrait
 * URL, and created and modified timestamps. Each field is a String bound to its @SerializedName
 * key and is null when that key is missing. The getters and setters are plain reads and writes of
 * those fields.
 */
package com.allevio.mobile.siswa.data.model;

import com.google.gson.annotations.SerializedName;

public class Komentar {
    @SerializedName("body")
    private String body;

    @SerializedName("createDate")
    private String createDate;

    /**
     * Each timestamp comes as two Strings, a plain form and a Long-suffixed form. Neither is
     * derived from the other, and the Long-suffixed form must be parsed before it can be used as a
     * number.
     */
    @SerializedName("createDateLong")
    private String createDateLong;
    /**
     * The ids are Strings even where the payload may send numbers, so compare them with equals and
     * not by numeric value.
     */
    @SerializedName("messageId")
    private String messageId;
    @SerializedName("modifiedDate")
    private String modifiedDate;
    @SerializedName("modifiedDateLong")
    private String modifiedDateLong;
    /**
     * May be null when the author has no portrait in the payload, so image loading code must
     * handle a missing URL.
     */
    @SerializedName("portraitURL")
    private String portraitURL;
    @SerializedName("subject")
    private String subject;
    @SerializedName("userId")
    private String userId;
    @SerializedName("userName")
    private String userName;

    public String getBody() {
        return body;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getCreateDateLong() {
        return createDateLong;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getModifiedDate() {
        return modifiedDate;
    }

    public String getModifiedDateLong() {
        return modifiedDateLong;
    }

    public String getPortraitURL() {
        return portraitURL;
    }

    public String getSubject() {
        return subject;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setCreateDateLong(String createDateLong) {
        this.createDateLong = createDateLong;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public void setModifiedDateLong(String modifiedDateLong) {
        this.modifiedDateLong = modifiedDateLong;
    }

    public void setPortraitURL(String portraitURL) {
        this.portraitURL = portraitURL;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
