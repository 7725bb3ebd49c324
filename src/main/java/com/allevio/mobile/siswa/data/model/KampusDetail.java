package com.allevio.mobile.siswa.data.model;

import annotation.b_2;

/**
 * Plain holder for one campus record. Only getAccreditation substitutes a value. Every other
 * getter returns the stored value as is, possibly null.
 */
public class KampusDetail {
    @b_2("accreditation")
    private String accreditation;

    @b_2("achievements")
    private String achievements;

    @b_2("address")
    private String address;

    @b_2("name")
    private String name;

    @b_2("no_fax")
    private String noFax;

    @b_2("no_telp")
    private String noTelp;

    @b_2("politeknik")
    private String politeknik;

    @b_2("profil")
    private String profil;

    @b_2("sitelink")
    private String sitelink;

    @b_2("statusid")
    private String statusid;

    @b_2("statusname")
    private String statusname;

    @b_2("subscribe")
    private Boolean subscribe;

    @b_2("subscriptionuniversityid")
    private String subscriptionuniversityid;

    @b_2("typeid")
    private String typeid;

    @b_2("typename")
    private String typename;

    /**
     * This annotation string is camelCase while its neighbours use snake_case. The field name and
     * the annotation value are independent, so renaming one does not change the other.
     */
    @b_2("universityId")
    private String universityId;

    @b_2("url_header")
    private String urlHeader;

    @b_2("url_header_thumbnail")
    private String urlHeaderThumbnail;

    @b_2("url_logo")
    private String urlLogo;

    @b_2("url_logo_thumbnail")
    private String urlLogoThumbnail;

    @b_2("url_university")
    private String urlUniversity;

    /**
     * Returns "-" for both null and "", so the result is never null. A whitespace-only value such
     * as " " is not caught and is returned unchanged. The field keeps the raw value, so after
     * setAccreditation(null) this call still yields "-".
     */
    public String getAccreditation() {
        return accreditation == null || accreditation.equals("") ? "-" : accreditation;
    }

    public String getAchievements() {
        return achievements;
    }

    public String getAddress() {
        return address;
    }

    public String getName() {
        return name;
    }

    public String getNoFax() {
        return noFax;
    }

    public String getNoTelp() {
        return noTelp;
    }

    public String getPoliteknik() {
        return politeknik;
    }

    public String getProfil() {
        return profil;
    }

    public String getSitelink() {
        return sitelink;
    }

    public String getStatusid() {
        return statusid;
    }

    public String getStatusname() {
        return statusname;
    }

    /**
     * Boxed Boolean that stays null until set. Unboxing it directly into a boolean condition
     * throws NullPointerException, so Boolean.TRUE.equals(getSubscribe()) is the null-tolerant
     * test.
     */
    public Boolean getSubscribe() {
        return subscribe;
    }

    public String getSubscriptionuniversityid() {
        return subscriptionuniversityid;
    }

    public String getTypeid() {
        return typeid;
    }

    public String getTypename() {
        return typename;
    }

    public String getUniversityId() {
        return universityId;
    }

    public String getUrlHeader() {
        return urlHeader;
    }

    public String getUrlHeaderThumbnail() {
        return urlHeaderThumbnail;
    }

    public String getUrlLogo() {
        return urlLogo;
    }

    public String getUrlLogoThumbnail() {
        return urlLogoThumbnail;
    }

    public String getUrlUniversity() {
        return urlUniversity;
    }

    public void setAccreditation(String accreditation) {
        this.accreditation = accreditation;
    }

    public void setAchievements(String achievements) {
        this.achievements = achievements;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNoFax(String noFax) {
        this.noFax = noFax;
    }

    public void setNoTelp(String noTelp) {
        this.noTelp = noTelp;
    }

    public void setPoliteknik(String politeknik) {
        this.politeknik = politeknik;
    }

    public void setProfil(String profil) {
        this.profil = profil;
    }

    public void setSitelink(String sitelink) {
        this.sitelink = sitelink;
    }

    public void setStatusid(String statusid) {
        this.statusid = statusid;
    }

    public void setStatusname(String statusname) {
        this.statusname = statusname;
    }

    public void setSubscribe(Boolean subscribe) {
        this.subscribe = subscribe;
    }

    public void setSubscriptionuniversityid(String subscriptionuniversityid) {
        this.subscriptionuniversityid = subscriptionuniversityid;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }

    public void setUniversityId(String universityId) {
        this.universityId = universityId;
    }

    public void setUrlHeader(String urlHeader) {
        this.urlHeader = urlHeader;
    }

    public void setUrlHeaderThumbnail(String urlHeaderThumbnail) {
        this.urlHeaderThumbnail = urlHeaderThumbnail;
    }

    public void setUrlLogo(String urlLogo) {
        this.urlLogo = urlLogo;
    }

    public void setUrlLogoThumbnail(String urlLogoThumbnail) {
        this.urlLogoThumbnail = urlLogoThumbnail;
    }

    public void setUrlUniversity(String urlUniversity) {
        this.urlUniversity = urlUniversity;
    }
}
