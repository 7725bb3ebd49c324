/*
 * Holds one record parsed by Gson, with snake_case field names that match the JSON keys. Gson
 * fills the fields directly, and a missing key leaves null.
 */
package com.allevio.mobile.siswa.data.model;

import com.google.gson.annotations.SerializedName;

public class Chat {
    /**
     * Boxed Long, so a record without this key yields null from getCreated_date, and unboxing that
     * to long would throw.
     */
    @SerializedName("created_date")
    private Long created_date;
    @SerializedName("full_name")
    private String full_name;
    @SerializedName("pengirim")
    private String pengirim;
    @SerializedName("pesan")
    private String pesan;
    @SerializedName("portrait_url")
    private String portrait_url;

    public Long getCreated_date(){
        return created_date;
    }

    public String getFull_name() {
        return full_name;
    }

    public String getPengirim() {
        return pengirim;
    }

    public String getPesan() {
        return pesan;
    }

    public String getPortrait_url() {
        return portrait_url;
    }

    public void setCreated_date(Long created_date) {
        this.created_date = created_date;
    }

    public void setFull_name(String full_name) {
        this.full_name = full_name;
    }

    public void setPengirim(String pengirim) {
        this.pengirim = pengirim;
    }

    public void setPesan(String pesan) {
        this.pesan = pesan;
    }

    public void setPortrait_url(String portrait_url) {
        this.portrait_url = portrait_url;
    }
}
