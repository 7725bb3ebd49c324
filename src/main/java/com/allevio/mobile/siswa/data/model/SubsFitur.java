/*
 * A subscription feature or package record that Gson fills from JSON by each field's
 * SerializedName key. The getters and setters only pass values through, with no validation or
 * derived state. All fields are boxed or String types, so absent keys become null, including the
 * three Boolean flags. The class implements neither Parcelable nor Serializable, unlike SiswaData
 * and SubsTransaksi, so it cannot be placed directly into an Intent extra or Bundle as an object.
 */
package com.allevio.mobile.siswa.data.model;

import com.google.gson.annotations.SerializedName;

public class SubsFitur {

    /**
     * Id fields such as this one are Long objects. Compare them with equals, because == on boxed
     * Longs compares references.
     */
    @SerializedName("companyId")
    private Long companyId;
    @SerializedName("coverURL")
    private String coverURL;
    /**
     * Kept as the raw Long from the JSON. This class applies no date conversion to it or to
     * modifiedDate.
     */
    @SerializedName("createDate")
    private Long createDate;
    @SerializedName("deskripsi")
    private String deskripsi;
    @SerializedName("durasiHari")
    private Integer durasiHari;
    @SerializedName("fiturId")
    private Long fiturId;
    @SerializedName("groupId")
    private Long groupId;
    @SerializedName("harga")
    private Integer harga;
    @SerializedName("iconURL")
    private String iconURL;
    /**
     * The field keeps the is prefix, and the JSON key matches it through the annotation. Gson
     * reads fields, not accessors, so the shorter accessor names have no effect on JSON mapping.
     */
    @SerializedName("isMultiple")
    private Boolean isMultiple;
    @SerializedName("isPublish")
    private Boolean isPublish;
    @SerializedName("isSubscribe")
    private Boolean isSubscribe;
    @SerializedName("jumlahVoucher")
    private Integer jumlahVoucher;
    @SerializedName("kodeVoucher")
    private String kodeVoucher;
    @SerializedName("modifiedDate")
    private Long modifiedDate;
    @SerializedName("namaFitur")
    private String namaFitur;
    @SerializedName("namaPaket")
    private String namaPaket;
    @SerializedName("paketId")
    private Long paketId;
    @SerializedName("status")
    private Integer status;
    /**
     * This is an Integer, while userId is a Long. Code copying ids between the two needs an
     * explicit conversion.
     */
    @SerializedName("statusByUserId")
    private Integer statusByUserId;
    @SerializedName("statusByUserName")
    private String statusByUserName;
    @SerializedName("userId")
    private Long userId;
    @SerializedName("userName")
    private String userName;
    @SerializedName("uuid")
    private String uuid;
    @SerializedName("voucherId")
    private Long voucherId;

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public String getCoverURL() {
        return coverURL;
    }

    public void setCoverURL(String coverURL) {
        this.coverURL = coverURL;
    }

    public Long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Long createDate) {
        this.createDate = createDate;
    }

    public String getDeskripsi() {
        return deskripsi;
    }

    public void setDeskripsi(String deskripsi) {
        this.deskripsi = deskripsi;
    }

    public Integer getDurasiHari() {
        return durasiHari;
    }

    public void setDurasiHari(Integer durasiHari) {
        this.durasiHari = durasiHari;
    }

    public Long getFiturId() {
        return fiturId;
    }

    public void setFiturId(Long fiturId) {
        this.fiturId = fiturId;
    }

    public Long getGroupId() {
        return groupId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public Integer getHarga() {
        return harga;
    }

    public void setHarga(Integer harga) {
        this.harga = harga;
    }

    public String getIconURL() {
        return iconURL;
    }

    public void setIconURL(String iconURL) {
        this.iconURL = iconURL;
    }

    public Integer getJumlahVoucher() {
        return jumlahVoucher;
    }

    public void setJumlahVoucher(Integer jumlahVoucher) {
        this.jumlahVoucher = jumlahVoucher;
    }

    public String getKodeVoucher() {
        return kodeVoucher;
    }

    public void setKodeVoucher(String kodeVoucher) {
        this.kodeVoucher = kodeVoucher;
    }

    public Long getModifiedDate() {
        return modifiedDate;
    }

    public void setModifiedDate(Long modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    /**
     * May return null when the JSON omitted isMultiple. Using it directly in an if condition
     * unboxes it and then throws NullPointerException, so Boolean.TRUE.equals(getMultiple()) is
     * the null-tolerant test.
     */
    public Boolean getMultiple() {
        return isMultiple;
    }

    public void setMultiple(Boolean isMultiple) {
        this.isMultiple = isMultiple;
    }

    public String getNamaFitur() {
        return namaFitur;
    }

    public void setNamaFitur(String namaFitur) {
        this.namaFitur = namaFitur;
    }

    public String getNamaPaket() {
        return namaPaket;
    }

    public void setNamaPaket(String namaPaket) {
        this.namaPaket = namaPaket;
    }

    public Long getPaketId() {
        return paketId;
    }

    public void setPaketId(Long paketId) {
        this.paketId = paketId;
    }

    /**
     * Same null rule as getMultiple; a missing isPublish key yields null, not false.
     */
    public Boolean getPublish() {
        return isPublish;
    }

    public void setPublish(Boolean isPublish) {
        this.isPublish = isPublish;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getStatusByUserId() {
        return statusByUserId;
    }

    public void setStatusByUserId(Integer statusByUserId) {
        this.statusByUserId = statusByUserId;
    }

    public String getStatusByUserName() {
        return statusByUserName;
    }

    public void setStatusByUserName(String statusByUserName) {
        this.statusByUserName = statusByUserName;
    }

    /**
     * Same null rule as getMultiple; a missing isSubscribe key yields null, not false.
     */
    public Boolean getSubscribe() {
        return isSubscribe;
    }

    public void setSubscribe(Boolean isSubscribe) {
        this.isSubscribe = isSubscribe;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * May return null when the record carries no voucherId key.
     */
    public Long getVoucherId() {
        return voucherId;
    }

    public void setVoucherId(Long voucherId) {
        this.voucherId = voucherId;
    }
}
