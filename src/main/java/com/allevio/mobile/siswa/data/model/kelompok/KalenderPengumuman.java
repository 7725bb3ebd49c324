/*
 * Holds one pengumuman record as a mutable bean: eleven private fields, each with a getter that
 * returns it unchanged and a setter that overwrites it, with no checks or logic between them.
 * Implementing Serializable lets an instance go through Java object serialization as a whole,
 * since every field is either a primitive long or a String.
 */
package com.allevio.mobile.siswa.data.model.kelompok;

import java.io.Serializable;

public class KalenderPengumuman implements Serializable {
    /**
     * The six id fields and the two date fields are primitive long, so any that are never set read
     * as 0 rather than null, and callers cannot tell an unset value from a real 0 through these
     * getters.
     */
    private long companyId;
    private long createDate;
    private long groupId;
    /**
     * judul, pengumuman, userName and uuid are references that stay null until set, and their
     * getters return that null as is.
     */
    private String judul;
    private long kelompokMengajarId;
    private long modifiedDate;
    private String pengumuman;
    private long pengumumanKelasId;
    private long userId;
    private String userName;
    private String uuid;

    public long getCompanyId() {
        return companyId;
    }

    public long getCreateDate() {
        return createDate;
    }

    public long getGroupId() {
        return groupId;
    }

    public String getJudul() {
        return judul;
    }

    public long getKelompokMengajarId() {
        return kelompokMengajarId;
    }

    public long getModifiedDate() {
        return modifiedDate;
    }

    public String getPengumuman() {
        return pengumuman;
    }

    public long getPengumumanKelasId() {
        return pengumumanKelasId;
    }

    public long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUuid() {
        return uuid;
    }

    public void setCompanyId(long companyId) {
        this.companyId = companyId;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public void setJudul(String judul) {
        this.judul = judul;
    }

    public void setKelompokMengajarId(long kelompokMengajarId) {
        this.kelompokMengajarId = kelompokMengajarId;
    }

    public void setModifiedDate(long modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public void setPengumuman(String pengumuman) {
        this.pengumuman = pengumuman;
    }

    public void setPengumumanKelasId(long pengumumanKelasId) {
        this.pengumumanKelasId = pengumumanKelasId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
