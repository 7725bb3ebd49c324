/*
 * Maps one JSON record to eighteen fields through Gson's SerializedName keys, with one plain
 * getter and setter per field. It implements no interface, so it cannot be placed in a Bundle or
 * Intent the way the Serializable and Parcelable models can. There is no computation: whatever
 * Gson writes is returned unchanged, and no field has a default value.
 */
package com.allevio.mobile.siswa.data.model.dratero;

import com.google.gson.annotations.SerializedName;

public class SiswaRiasec {

	/**
	 * Every field is a boxed type, String or Object, so a key missing from the JSON leaves that
	 * field null rather than zero or false.
	 */
	@SerializedName("catatan")					private String catatan;
	@SerializedName("companyId")					private Long companyId;
	/**
	 * createDate and modifiedDate are decoded as Long numbers, while statusDate below has no fixed
	 * type.
	 */
	@SerializedName("createDate")				private Long createDate;
	@SerializedName("groupId")					private Long groupId;
	@SerializedName("kelompokriasecid")			private Long kelompokriasecid;
	@SerializedName("modifiedDate")				private Long modifiedDate;
	@SerializedName("rank")						private Integer rank;
	/**
	 * siswaid, statusByUserId and uuid are Strings, while the other ids are Longs, so the two
	 * kinds cannot be compared directly without conversion.
	 */
	@SerializedName("siswaid")					private String siswaid;
	@SerializedName("siswakelompokriasecid")		private Long siswakelompokriasecid;
	/**
	 * skor and skor2 are independent Integer values; nothing in this class combines or checks them
	 * against each other.
	 */
	@SerializedName("skor")						private Integer skor;
	@SerializedName("skor2")						private Integer skor2;
	@SerializedName("status")					private Integer status;
	@SerializedName("statusByUserId")			private String statusByUserId;
	@SerializedName("statusByUserName")			private String statusByUserName;
	/**
	 * Declared as Object, so Gson chooses the runtime type from the JSON value: with default
	 * settings a number becomes Double, a string becomes String, and an object becomes a map.
	 * Callers must check the type before casting.
	 */
	@SerializedName("statusDate")				private Object statusDate;
	@SerializedName("userId")					private Long userId;
	@SerializedName("userName")					private String userName;
	@SerializedName("uuid")						private String uuid;

	public String getCatatan() {
		return catatan;
	}

	public Long getCompanyId() {
		return companyId;
	}

	public Long getCreateDate() {
		return createDate;
	}

	public Long getGroupId() {
		return groupId;
	}

	public Long getKelompokriasecid() {
		return kelompokriasecid;
	}

	public Long getModifiedDate() {
		return modifiedDate;
	}

	public Integer getRank() {
		return rank;
	}

	public String getSiswaid() {
		return siswaid;
	}

	public Long getSiswakelompokriasecid() {
		return siswakelompokriasecid;
	}

	public Integer getSkor() {
		return skor;
	}

	public Integer getSkor2() {
		return skor2;
	}

	public Integer getStatus() {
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

	public Long getUserId() {
		return userId;
	}

	public String getUserName() {
		return userName;
	}

	public String getUuid() {
		return uuid;
	}

	public void setCatatan(String catatan) {
		this.catatan = catatan;
	}

	public void setCompanyId(Long companyId) {
		this.companyId = companyId;
	}

	public void setCreateDate(Long createDate) {
		this.createDate = createDate;
	}

	public void setGroupId(Long groupId) {
		this.groupId = groupId;
	}

	public void setKelompokriasecid(Long kelompokriasecid) {
		this.kelompokriasecid = kelompokriasecid;
	}

	public void setModifiedDate(Long modifiedDate) {
		this.modifiedDate = modifiedDate;
	}

	public void setRank(Integer rank) {
		this.rank = rank;
	}

	public void setSiswaid(String siswaid) {
		this.siswaid = siswaid;
	}

	public void setSiswakelompokriasecid(Long siswakelompokriasecid) {
		this.siswakelompokriasecid = siswakelompokriasecid;
	}

	public void setSkor(Integer skor) {
		this.skor = skor;
	}

	public void setSkor2(Integer skor2) {
		this.skor2 = skor2;
	}

	public void setStatus(Integer status) {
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

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}
}
