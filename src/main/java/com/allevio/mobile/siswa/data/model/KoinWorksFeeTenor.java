package com.allevio.mobile.siswa.data.model;

import annotation.b_2;

/**
 * Fields are public and there are no setters. Values are written straight to the fields, and the
 * getters only read them.
 */
public class KoinWorksFeeTenor {
    @b_2("companyId")
    public Long companyId;

    @b_2("createDate")
    public Long createDate;

    @b_2("groupId")
    public Long groupId;

    @b_2("insurancefeepersen")
    public Float insurancefeepersen;

    @b_2("koinworksfeeid")
    public Long koinworksfeeid;

    @b_2("koinworksfeetenorid")
    public Long koinworksfeetenorid;

    @b_2("modifiedDate")
    public Long modifiedDate;

    /**
     * originationfeepersen is an Integer while insurancefeepersen is a Float, so the origination
     * value cannot hold a fraction such as 1.5.
     */
    @b_2("originationfeepersen")
    public Integer originationfeepersen;

    @b_2("tenordalambulan")
    public Integer tenordalambulan;

    @b_2("userId")
    public Long userId;

    @b_2("userName")
    public String userName;

    @b_2("uuid")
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

    /**
     * Appends " bulan" to the tenor. For example, tenordalambulan 12 gives "12 bulan". A null
     * tenor gives "null bulan" rather than an exception, because string concatenation turns null
     * into "null".
     */
    @Override
    public String toString() {
        return tenordalambulan + " bulan";
    }
}
