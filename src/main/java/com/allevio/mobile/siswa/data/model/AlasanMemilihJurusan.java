/*
 * Read-only Gson model of one record: fields are filled from JSON by reflection, read through
 * getters and listed by toString.
 */
package com.allevio.mobile.siswa.data.model;

import com.google.gson.annotations.SerializedName;

public class AlasanMemilihJurusan {
    @SerializedName("statusByUserId") private String statusByUserId;
    /**
     * Typed as Object, so Gson keeps whatever JSON value arrives, such as a number as Double, a
     * string as String, or null.
     */
    @SerializedName("statusDate") private Object statusDate;
    @SerializedName("alasanMemilihJurusanId") private String alasanMemilihJurusanId;
    @SerializedName("departmentid") private String departmentid;
    @SerializedName("groupId") private String groupId;
    @SerializedName("userName") private String userName;
    @SerializedName("userId") private String userId;
    @SerializedName("uuid") private String uuid;
    @SerializedName("alasan") private String alasan;
    @SerializedName("companyId") private String companyId;
    /**
     * Dates are primitive long, so a missing key gives 0 rather than null; ids, names and uuid are
     * all Strings.
     */
    @SerializedName("modifiedDate") private long modifiedDate;
    @SerializedName("deskripsiAlasan") private String deskripsiAlasan;
    @SerializedName("statusByUserName") private String statusByUserName;
    @SerializedName("createDate") private long createDate;
    /**
     * Primitive int status; a missing key reads as 0.
     */
    @SerializedName("status") private int status;


    /**
     * No setters are declared; Gson writes the private fields directly.
     */
    public String getAlasan() {
        return alasan;
    }

    public String getAlasanMemilihJurusanId() {
        return alasanMemilihJurusanId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public long getCreateDate() {
        return createDate;
    }

    public String getDepartmentid() {
        return departmentid;
    }

    public String getDeskripsiAlasan() {
        return deskripsiAlasan;
    }

    public String getGroupId() {
        return groupId;
    }

    public long getModifiedDate() {
        return modifiedDate;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusByUserId() {
        return statusByUserId;
    }

    public String getStatusByUserName() {
        return statusByUserName;
    }

    public Object getStatusDate() {
        return statusDate;
    }

    public String getUserId() {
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
        // Each value is wrapped in single quotes, numbers included, and a null prints as 'null';
        // status 0 appears as ",status = '0'", with commas and no spaces before the names.
        return "AlasanMemilihJurusan{" +
                "statusByUserId = '" + statusByUserId + '\'' +
                ",statusDate = '" + statusDate + '\'' +
                ",alasanMemilihJurusanId = '" + alasanMemilihJurusanId + '\'' +
                ",departmentid = '" + departmentid + '\'' +
                ",groupId = '" + groupId + '\'' +
                ",userName = '" + userName + '\'' +
                ",userId = '" + userId + '\'' +
                ",uuid = '" + uuid + '\'' +
                ",alasan = '" + alasan + '\'' +
                ",companyId = '" + companyId + '\'' +
                ",modifiedDate = '" + modifiedDate + '\'' +
                ",deskripsiAlasan = '" + deskripsiAlasan + '\'' +
                ",statusByUserName = '" + statusByUserName + '\'' +
                ",createDate = '" + createDate + '\'' +
                ",status = '" + status + '\'' +
                "}";
    }
}
