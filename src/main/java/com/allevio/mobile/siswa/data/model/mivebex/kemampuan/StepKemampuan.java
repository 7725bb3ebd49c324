/*
 * Maps one saved progress record from JSON through Gson, with ids, dates, a step counter, and the
 * nilai and hasil values as Strings. No method checks or converts anything, so getters return
 * exactly what Gson or the setters stored.
 */
package com.allevio.mobile.siswa.data.model.mivebex.kemampuan;

import com.google.gson.annotations.SerializedName;

public class StepKemampuan {
	@SerializedName("companyId")
	private Long companyId;
	/**
	 * Dates arrive as Long numbers here, whereas Promo keeps createDate and modifiedDate as
	 * Strings. A non-numeric JSON value for this key makes Gson throw during parsing.
	 */
	@SerializedName("createDate")
	private Long createDate;
	@SerializedName("groupId")
	private Long groupId;
	/**
	 * hasil and nilai are kept as raw Strings, with no parsing in this class.
	 */
	@SerializedName("hasil")
	private String hasil;
	@SerializedName("kerjamiuserId")
	private Long kerjamiuserId;
	/**
	 * Primitive int, so it defaults to 0 and cannot be null, unlike the Long laststep in
	 * StatusMiveBex.
	 */
	@SerializedName("laststep")
	private int laststep;
	@SerializedName("modifiedDate")
	private Long modifiedDate;
	@SerializedName("nilai")
	private String nilai;
	@SerializedName("userId")
	private Long userId;
	@SerializedName("userName")
	private String userName;
	@SerializedName("uuid")
	private String uuid;

	public Long getCompanyId() {
		return companyId;
	}

	public Long getCreateDate() {
		return createDate;
	}

	public Long getGroupId() {
		return groupId;
	}

	public String getHasil() {
		return hasil;
	}

	public Long getKerjamiuserId() {
		return kerjamiuserId;
	}

	/**
	 * Returns 0 both when the step was stored as 0 and when the key was missing, so callers cannot
	 * tell these two cases apart.
	 */
	public int getLaststep() {
		return laststep;
	}

	public Long getModifiedDate() {
		return modifiedDate;
	}

	public String getNilai() {
		return nilai;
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

	public void setCompanyId(Long companyId) {
		this.companyId = companyId;
	}

	public void setCreateDate(Long createDate) {
		this.createDate = createDate;
	}

	public void setGroupId(Long groupId) {
		this.groupId = groupId;
	}

	public void setHasil(String hasil) {
		this.hasil = hasil;
	}

	public void setKerjamiuserId(Long kerjamiuserId) {
		this.kerjamiuserId = kerjamiuserId;
	}

	public void setLaststep(int laststep) {
		this.laststep = laststep;
	}

	public void setModifiedDate(Long modifiedDate) {
		this.modifiedDate = modifiedDate;
	}

	public void setNilai(String nilai) {
		this.nilai = nilai;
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
