/*
 * Holds one campus detail record decoded from JSON by Gson. Each field is bound to the JSON key
 * named in its @SerializedName annotation, so a Java field can be renamed freely, but changing a
 * key string stops that value from decoding. Gson writes the private fields directly by
 * reflection, and the getters and setters only read and write those same fields. Every field is a
 * reference type, so a key missing from the payload leaves its field null. getAccreditation is the
 * only accessor that changes the stored value on the way out.
 */
package com.allevio.mobile.siswa.data.model;

import com.google.gson.annotations.SerializedName;

public class KampusDetail {
    /**
     * Raw value as received, which may be null or empty; read it through getAccreditation when a
     * display value is wanted, because that getter substitutes a dash.
     */
    @SerializedName("accreditation")
    private String accreditation;

    @SerializedName("achievements")
    private String achievements;

    @SerializedName("address")
    private String address;

    @SerializedName("name")
    private String name;

    @SerializedName("no_fax")
    private String noFax;

    @SerializedName("no_telp")
    private String noTelp;

    @SerializedName("politeknik")
    private String politeknik;

    @SerializedName("profil")
    private String profil;

    @SerializedName("sitelink")
    private String sitelink;

    /**
     * Status and type each arrive as a separate id string and name string; nothing in this class
     * looks one up from the other or checks that they match.
     */
    @SerializedName("statusid")
    private String statusid;

    @SerializedName("statusname")
    private String statusname;

    /**
     * Boxed Boolean with three states: true, false, or null when the key is absent; unboxing it
     * straight into a boolean throws NullPointerException in the null case.
     */
    @SerializedName("subscribe")
    private Boolean subscribe;

    @SerializedName("subscriptionuniversityid")
    private String subscriptionuniversityid;

    @SerializedName("typeid")
    private String typeid;

    @SerializedName("typename")
    private String typename;

    /**
     * Unlike the lower-case and snake_case keys around it, this key is camelCase, and the spelling
     * must match the payload exactly or the field stays null.
     */
    @SerializedName("universityId")
    private String universityId;

    /**
     * Full-size and thumbnail header images come from separate keys and nothing here falls back
     * from one to the other, so either may be null on its own; the logo pair below behaves the
     * same way.
     */
    @SerializedName("url_header")
    private String urlHeader;

    @SerializedName("url_header_thumbnail")
    private String urlHeaderThumbnail;

    @SerializedName("url_logo")
    private String urlLogo;

    @SerializedName("url_logo_thumbnail")
    private String urlLogoThumbnail;

    @SerializedName("url_university")
    private String urlUniversity;

    public String getAccreditation() {
        // Returns "-" when the value is null or exactly empty: null gives "-", "" gives "-", "A"
        // gives "A". A whitespace-only value such as " " is returned unchanged. The null test
        // comes first so that equals is never called on a null reference.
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
     * Returns the boxed value as stored, which may be null.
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

    /**
     * Stores the argument as given, including null or empty; the dash is substituted only when the
     * value is read, so calling setAccreditation("") and then getAccreditation yields "-".
     */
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
