package com.allevio.mobile.siswa.data.model;

import annotation.b_2;

/**
 * Has getters only and no setters or constructor arguments, so fields start as null, 0L or 0.
 */
public class AlasanMemilihJurusan {
    @b_2("statusByUserId") private String statusByUserId;
    /**
     * Typed Object, unlike the long dates, so callers must check the runtime type before casting;
     * it may also be null.
     */
    @b_2("statusDate") private Object statusDate;
    @b_2("alasanMemilihJurusanId") private String alasanMemilihJurusanId;
    @b_2("departmentid") private String departmentid;
    @b_2("groupId") private String groupId;
    @b_2("userName") private String userName;
    @b_2("userId") private String userId;
    @b_2("uuid") private String uuid;
    @b_2("alasan") private String alasan;
    @b_2("companyId") private String companyId;
    /**
     * modifiedDate and createDate are primitive long, so an absent value reads as 0, not null.
     */
    @b_2("modifiedDate") private long modifiedDate;
    @b_2("deskripsiAlasan") private String deskripsiAlasan;
    @b_2("statusByUserName") private String statusByUserName;
    @b_2("createDate") private long createDate;
    @b_2("status") private int status;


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

    /**
     * Quotes every value, numbers included, joins them with a bare comma and prints null as
     * 'null'. An empty object gives "AlasanMemilihJurusan{statusByUserId = 'null',statusDate =
     * 'null',...,status = '0'}".
     */
    @Override
    public String toString() {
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
