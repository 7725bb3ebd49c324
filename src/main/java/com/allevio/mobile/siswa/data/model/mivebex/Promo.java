/*
 * Maps one promo record from JSON through Gson, with ids, text, image links, a click target and
 * two flags. Every value is stored and returned exactly as given, and nothing in the class derives
 * or checks a field. Dates are kept as Strings here, unlike the Long dates in StepKemampuan.
 */
package com.allevio.mobile.siswa.data.model.mivebex;

import com.google.gson.annotations.SerializedName;

public class Promo {
	@SerializedName("companyId")
	private String companyId;
	@SerializedName("createDate")
	private String createDate;
	@SerializedName("groupId")
	private String groupId;
	@SerializedName("judul")
	private String judul;
	@SerializedName("logoKampusUrl")
	private String logoKampusUrl;
	@SerializedName("modifiedDate")
	private String modifiedDate;
	@SerializedName("originalImageUrl")
	private String originalImageUrl;
	/**
	 * Boxed Boolean, so an absent publish key leaves null rather than false, and unboxing it then
	 * throws.
	 */
	@SerializedName("publish")
	private Boolean publish;
	/**
	 * The JSON key is the all-lowercase sliderid, not the field name, so only the annotation ties
	 * the two together.
	 */
	@SerializedName("sliderid")
	private Long sliderId;
	@SerializedName("smallImageUrl")
	private String smallImageUrl;
	@SerializedName("target")
	private String target;
	@SerializedName("universityId")
	private Long universityId;
	@SerializedName("urlclick")
	private String urlclick;
	@SerializedName("userId")
	private String userId;
	@SerializedName("userName")
	private String userName;
	/**
	 * The JSON key carries a trailing underscore, uuid_, which the annotation maps onto the plain
	 * field name uuid.
	 */
	@SerializedName("uuid_")
	private String uuid;
	/**
	 * Primitive, so it stays false when the key is absent. Its accessors are isAds and setAds
	 * rather than the usual get and set pair.
	 */
	@SerializedName("isAds")
	private boolean isAds = false;

	/**
	 * Sets only target, and every other field stays null, with isAds false, until a setter runs.
	 * Gson finds no no-argument constructor, so it can build instances without calling this one,
	 * and target then comes only from the JSON key.
	 */
	public Promo(String target) {
		this.target = target;
	}

	public String getCompanyId() {
		return companyId;
	}

	public String getCreateDate() {
		return createDate;
	}

	public String getGroupId() {
		return groupId;
	}

	public String getJudul() {
		return judul;
	}

	public String getLogoKampusUrl() {
		return logoKampusUrl;
	}

	public String getModifiedDate() {
		return modifiedDate;
	}

	public String getOriginalImageUrl() {
		return originalImageUrl;
	}

	public Boolean getPublish() {
		return publish;
	}

	public Long getSliderId() {
		return sliderId;
	}

	public String getSmallImageUrl() {
		return smallImageUrl;
	}

	public String getTarget() {
		return target;
	}

	public Long getUniversityId() {
		return universityId;
	}

	public String getUrlclick() {
		return urlclick;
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

	public boolean isAds() {
		return isAds;
	}

	public void setAds(boolean ads) {
		isAds = ads;
	}

	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public void setJudul(String judul) {
		this.judul = judul;
	}

	public void setLogoKampusUrl(String logoKampusUrl) {
		this.logoKampusUrl = logoKampusUrl;
	}

	public void setModifiedDate(String modifiedDate) {
		this.modifiedDate = modifiedDate;
	}

	public void setOriginalImageUrl(String originalImageUrl) {
		this.originalImageUrl = originalImageUrl;
	}

	public void setPublish(Boolean publish) {
		this.publish = publish;
	}

	public void setSliderId(Long sliderId) {
		this.sliderId = sliderId;
	}

	public void setSmallImageUrl(String smallImageUrl) {
		this.smallImageUrl = smallImageUrl;
	}

	public void setTarget(String target) {
		this.target = target;
	}

	public void setUniversityId(Long universityId) {
		this.universityId = universityId;
	}

	public void setUrlclick(String urlclick) {
		this.urlclick = urlclick;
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
