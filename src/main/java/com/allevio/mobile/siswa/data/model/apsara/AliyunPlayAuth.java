/*
 * Maps a JSON response into Java through Gson key bindings. The outer object holds status strings,
 * and the nested Data object holds the payload fields. Every value here is a String, duration
 * included, so callers parse any number themselves.
 */
package com.allevio.mobile.siswa.data.model.apsara;

import com.google.gson.annotations.SerializedName;

public class AliyunPlayAuth {
    @SerializedName("code")
    private String code;
    /**
     * Null when the response has no "data" key, so check it before calling any Data getter.
     */
    @SerializedName("data")
    private Data data;
    @SerializedName("message")
    private String message;
    @SerializedName("requestId")
    private String requestId;
    @SerializedName("result")
    private String result;

    public String getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getResult() {
        return result;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setResult(String result) {
        this.result = result;
    }

    /**
     * A non-static inner class, so creating one in code needs an outer instance, written as
     * response.new Data(). Gson fills its fields from the nested "data" object.
     */
    public class Data {
        @SerializedName("coverURL")
        private String coverURL;
        @SerializedName("duration")
        private String duration;
        @SerializedName("playAuth")
        private String playAuth;
        @SerializedName("videoId")
        private String videoId;

        public String getCoverURL() {
            return coverURL;
        }

        public String getDuration() {
            return duration;
        }

        public String getPlayAuth() {
            return playAuth;
        }

        public String getVideoId() {
            return videoId;
        }

        public void setCoverURL(String coverURL) {
            this.coverURL = coverURL;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public void setPlayAuth(String playAuth) {
            this.playAuth = playAuth;
        }

        public void setVideoId(String videoId) {
            this.videoId = videoId;
        }
    }
}
