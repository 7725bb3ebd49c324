/*
 * Carries a siswaid, six RIASEC-keyed and four DISC-keyed Long values, seven poin strings and
 * record metadata, all bound from JSON by Gson through @SerializedName keys. It has no logic
 * beyond getters and setters. It implements java.io.Serializable instead of Parcelable, so any
 * transfer of an instance relies on Java serialization of the whole object rather than on a
 * hand-written field order.
 */
package com.allevio.mobile.siswa.data.model.mivebex.solderen;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No constructor is declared, so the implicit no-arg one leaves every field null. No
 * serialVersionUID is declared either, so Java serialization derives one from the class shape;
 * adding, removing or retyping a field changes it, and bytes written before the change no longer
 * deserialize.
 */
public class MinatBakat implements Serializable {
    /**
     * JSON keys carry a letter and an underscore, as in "a_RIASEC", while the fields drop the
     * underscore; the annotation is the only link between the two, so it must keep the exact key.
     */
    @SerializedName("a_RIASEC")
    private Long aRIASEC;
    /**
     * The six _RIASEC and four _DISC fields are all boxed Long, so a key absent from the JSON
     * leaves null, and unboxing such a value to long, as in arithmetic or a comparison with an
     * int, throws NullPointerException.
     */
    @SerializedName("c_DISC")
    private Long cDISC;
    @SerializedName("c_RIASEC")
    private Long cRIASEC;
    @SerializedName("companyId")
    private String companyId;
    @SerializedName("createDate")
    private Long createDate;
    @SerializedName("d_DISC")
    private Long dDISC;
    @SerializedName("e_RIASEC")
    private Long eRIASEC;
    @SerializedName("groupId")
    private String groupId;
    @SerializedName("i_DISC")
    private Long iDISC;
    @SerializedName("i_RIASEC")
    private Long iRIASEC;
    @SerializedName("minatbakatsiswaid")
    private String minatbakatsiswaid;
    @SerializedName("modifiedDate")
    private Long modifiedDate;
    /**
     * poin1 to poin7 are seven separate String fields rather than a list, so adding an eighth
     * needs a new field, annotation, getter and setter, and it also changes the derived
     * serialization id.
     */
    @SerializedName("poin1")
    private String poin1;
    @SerializedName("poin2")
    private String poin2;
    @SerializedName("poin3")
    private String poin3;
    @SerializedName("poin4")
    private String poin4;
    @SerializedName("poin5")
    private String poin5;
    @SerializedName("poin6")
    private String poin6;
    @SerializedName("poin7")
    private String poin7;
    @SerializedName("r_RIASEC")
    private Long rRIASEC;
    @SerializedName("s_DISC")
    private Long sDISC;
    @SerializedName("s_RIASEC")
    private Long sRIASEC;
    @SerializedName("siswaid")
    private String siswaid;
    @SerializedName("status")
    private Long status;
    @SerializedName("statusByUserId")
    private String statusByUserId;
    @SerializedName("statusByUserName")
    private String statusByUserName;
    /**
     * Typed as Object, so whatever value is stored here must itself be Serializable, or
     * serializing this instance throws NotSerializableException.
     */
    @SerializedName("statusDate")
    private Object statusDate;
    @SerializedName("userId")
    private String userId;
    @SerializedName("userName")
    private String userName;
    @SerializedName("uuid")
    private String uuid;

    public Long getARIASEC() {
        return aRIASEC;
    }

    public Long getCDISC() {
        return cDISC;
    }

    public Long getCRIASEC() {
        return cRIASEC;
    }

    public String getCompanyId() {
        return companyId;
    }

    public Long getCreateDate() {
        return createDate;
    }

    public Long getDDISC() {
        return dDISC;
    }

    public Long getERIASEC() {
        return eRIASEC;
    }

    public String getGroupId() {
        return groupId;
    }

    public Long getIDISC() {
        return iDISC;
    }

    public Long getIRIASEC() {
        return iRIASEC;
    }

    public String getMinatbakatsiswaid() {
        return minatbakatsiswaid;
    }

    public Long getModifiedDate() {
        return modifiedDate;
    }

    public String getPoin1() {
        return poin1;
    }

    public String getPoin2() {
        return poin2;
    }

    public String getPoin3() {
        return poin3;
    }

    public String getPoin4() {
        return poin4;
    }

    public String getPoin5() {
        return poin5;
    }

    public String getPoin6() {
        return poin6;
    }

    public String getPoin7() {
        return poin7;
    }

    public Long getRRIASEC() {
        return rRIASEC;
    }

    public Long getSDISC() {
        return sDISC;
    }

    public Long getSRIASEC() {
        return sRIASEC;
    }

    public String getSiswaid() {
        return siswaid;
    }

    public Long getStatus() {
        return status;
    }

    public String getStatusByUserId() {
        return statusByUserId;
    }

    public String getStatusByUserName() {
        return statusByUserName;
    }

    /**
     * Returns the stored object untyped; callers must check its runtime type before casting.
     */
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

    public void setARIASEC(Long aRIASEC) {
        this.aRIASEC = aRIASEC;
    }

    public void setCDISC(Long cDISC) {
        this.cDISC = cDISC;
    }

    public void setCRIASEC(Long cRIASEC) {
        this.cRIASEC = cRIASEC;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCreateDate(Long createDate) {
        this.createDate = createDate;
    }

    public void setDDISC(Long dDISC) {
        this.dDISC = dDISC;
    }

    public void setERIASEC(Long eRIASEC) {
        this.eRIASEC = eRIASEC;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setIDISC(Long iDISC) {
        this.iDISC = iDISC;
    }

    public void setIRIASEC(Long iRIASEC) {
        this.iRIASEC = iRIASEC;
    }

    public void setMinatbakatsiswaid(String minatbakatsiswaid) {
        this.minatbakatsiswaid = minatbakatsiswaid;
    }

    public void setModifiedDate(Long modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public void setPoin1(String poin1) {
        this.poin1 = poin1;
    }

    public void setPoin2(String poin2) {
        this.poin2 = poin2;
    }

    public void setPoin3(String poin3) {
        this.poin3 = poin3;
    }

    public void setPoin4(String poin4) {
        this.poin4 = poin4;
    }

    public void setPoin5(String poin5) {
        this.poin5 = poin5;
    }

    public void setPoin6(String poin6) {
        this.poin6 = poin6;
    }

    public void setPoin7(String poin7) {
        this.poin7 = poin7;
    }

    public void setRRIASEC(Long rRIASEC) {
        this.rRIASEC = rRIASEC;
    }

    public void setSDISC(Long sDISC) {
        this.sDISC = sDISC;
    }

    public void setSRIASEC(Long sRIASEC) {
        this.sRIASEC = sRIASEC;
    }

    public void setSiswaid(String siswaid) {
        this.siswaid = siswaid;
    }

    public void setStatus(Long status) {
        this.status = status;
    }

    public void setStatusByUserId(String statusByUserId) {
        this.statusByUserId = statusByUserId;
    }

    public void setStatusByUserName(String statusByUserName) {
        this.statusByUserName = statusByUserName;
    }

    public void setStatusDate(Object statusDate) {
        this.statusDate = statusDate;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
