/*
 * Holds one tenor option of a fee schedule decoded by Gson: a term length in months with its
 * insurance and origination fee values, plus ids and audit fields. The fields are public and have
 * getters but no setters, so values come from decoding or from direct field assignment. toString
 * turns the term into a short text label.
 */
package com.allevio.mobile.siswa.data.model;

import com.google.gson.annotations.SerializedName;

public class KoinWorksFeeTenor {
    @SerializedName("companyId")
    public Long companyId;

    /**
     * The date fields here are Long, unlike the String-typed dates in the other models in this
     * package.
     */
    @SerializedName("createDate")
    public Long createDate;

    @SerializedName("groupId")
    public Long groupId;

    /**
     * Float, so a fractional percentage decodes. The origination fee below is Integer, and Gson
     * rejects a fractional JSON number for an Integer field with a syntax error.
     */
    @SerializedName("insurancefeepersen")
    public Float insurancefeepersen;

    @SerializedName("koinworksfeeid")
    public Long koinworksfeeid;

    @SerializedName("koinworksfeetenorid")
    public Long koinworksfeetenorid;

    @SerializedName("modifiedDate")
    public Long modifiedDate;

    @SerializedName("originationfeepersen")
    public Integer originationfeepersen;

    @SerializedName("tenordalambulan")
    public Integer tenordalambulan;

    @SerializedName("userId")
    public Long userId;

    @SerializedName("userName")
    public String userName;

    @SerializedName("uuid")
    public String uuid;

    public Long getCompanyId() {
        return companyId;
    }

    public Long getCreateDate() {
        return createDate;
    }

    public Long getGroupId() {
        return groupId;
    }

    public Float getInsurancefeepersen() {
        return insurancefeepersen;
    }

    public Long getKoinworksfeeid() {
        return koinworksfeeid;
    }

    public Long getKoinworksfeetenorid() {
        return koinworksfeetenorid;
    }

    public Long getModifiedDate() {
        return modifiedDate;
    }

    public Integer getOriginationfeepersen() {
        return originationfeepersen;
    }

    public Integer getTenordalambulan() {
        return tenordalambulan;
    }

    public Long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUuid() {
        return uuid;
    }

    @Override
    public String toString() {
        // Builds the label by string concatenation, so a term of 12 gives "12 bulan", and a null
        // term gives "null bulan" rather than throwing.
        return tenordalambulan + " bulan";
    }
}
