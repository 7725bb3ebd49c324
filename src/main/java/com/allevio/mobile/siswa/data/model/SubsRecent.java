/*
 * A single recent subscription activity entry that Gson fills from JSON by the SerializedName
 * keys. Its six fields are boxed or String types with pass-through accessors, so missing keys
 * leave nulls and numeric fields must be checked before unboxing.
 */
package com.allevio.mobile.siswa.data.model;

import com.google.gson.annotations.SerializedName;

public class SubsRecent {

    /**
     * Kept as the raw Long from the JSON, with no date conversion here.
     */
    @SerializedName("date")
    private Long date;
    @SerializedName("deskripsiPenggunaan")
    private String deskripsiPenggunaan;
    @SerializedName("iconURL")
    private String iconURL;
    /**
     * A boxed Long. Compare it with equals, not ==, when matching against the same id held
     * elsewhere, such as in SubsTransaksi.
     */
    @SerializedName("transactionId")
    private Long transactionId;
    @SerializedName("transactionType")
    private String transactionType;
    @SerializedName("userVoucherId")
    private Long userVoucherId;

    public Long getDate() {
        return date;
    }

    public void setDate(Long date) {
        this.date = date;
    }

    public String getDeskripsiPenggunaan() {
        return deskripsiPenggunaan;
    }

    public void setDeskripsiPenggunaan(String deskripsiPenggunaan) {
        this.deskripsiPenggunaan = deskripsiPenggunaan;
    }

    public String getIconURL() {
        return iconURL;
    }

    public void setIconURL(String iconURL) {
        this.iconURL = iconURL;
    }

    public Long getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(Long transactionId) {
        this.transactionId = transactionId;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public Long getUserVoucherId() {
        return userVoucherId;
    }

    public void setUserVoucherId(Long userVoucherId) {
        this.userVoucherId = userVoucherId;
    }
}
