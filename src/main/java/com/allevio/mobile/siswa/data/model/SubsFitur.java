package com.allevio.mobile.siswa.data.model;

import annotation.NameAlias;

/**
 * Feature or package entry with voucher fields. All fields are wrapper types, so any of them can
 * be null, and unboxing a null one throws NullPointerException.
 */
public class SubsFitur {

    @NameAlias("companyId")
    private Long companyId;
    @NameAlias("coverURL")
    private String coverURL;
    @NameAlias("createDate")
    private Long createDate;
    @NameAlias("deskripsi")
    private String deskripsi;
    @NameAlias("durasiHari")
    private Integer durasiHari;
    @NameAlias("fiturId")
    private Long fiturId;
    @NameAlias("groupId")
    private Long groupId;
    @NameAlias("harga")
    private Integer harga;
    @NameAlias("iconURL")
    private String iconURL;
    /**
     * The accessors are getMultiple and setMultiple, so the bean-style property name is "multiple"
     * while the alias stays "isMultiple". The same holds for isPublish and isSubscribe.
     */
    @NameAlias("isMultiple")
    private Boolean isMultiple;
    @NameAlias("isPublish")
    private Boolean isPublish;
    @NameAlias("isSubscribe")
    private Boolean isSubscribe;
    @NameAlias("jumlahVoucher")
    private Integer jumlahVoucher;
    @NameAlias("kodeVoucher")
    private String kodeVoucher;
    @NameAlias("modifiedDate")
    private Long modifiedDate;
    @NameAlias("namaFitur")
    private String namaFitur;
    @NameAlias("namaPaket")
    private String namaPaket;
    @NameAlias("paketId")
    private Long paketId;
    @NameAlias("status")
    private Integer status;
    /**
     * Integer here, while userId is Long, so the two ids are not interchangeable without
     * conversion.
     */
    @NameAlias("statusByUserId")
    private Integer statusByUserId;
    @NameAlias("statusByUserName")
    private String statusByUserName;
    @NameAlias("userId")
    private Long userId;
    @NameAlias("userName")
    private String userName;
    @NameAlias("uuid")
    private String uuid;
    @NameAlias("voucherId")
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
     * Returns a Boolean that may be null. Writing if (getMultiple()) throws NullPointerException
     * when unset; Boolean.TRUE.equals(getMultiple()) does not.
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
     * Nullable Boolean; treat null separately from false.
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
     * Nullable Boolean; treat null separately from false.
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

    public Long getVoucherId() {
        return voucherId;
    }

    public void setVoucherId(Long voucherId) {
        this.voucherId = voucherId;
    }
}
