/*
 * Maps one scored item from JSON through Gson into a Serializable bean with a name, descriptive
 * texts, a flag and a percentage. Every field is boxed or a String, so any absent key reads as
 * null.
 */
package com.allevio.mobile.siswa.data.model.mivebex.kemampuan;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MultipleIntelligence implements Serializable {
	@SerializedName("ciriciri")
	private String ciriciri;
	@SerializedName("definisi")
	private String definisi;
	@SerializedName("istrue")
	private Boolean istrue;
	/**
	 * This is a String here, while HasilKemampuan maps the same miId key to a Long, so comparing
	 * the two needs a conversion.
	 */
	@SerializedName("miId")
	private String miId;
	@SerializedName("miName")
	private String miName;
	/**
	 * Boxed Long stored as given, with no range check, so a missing value is null rather than 0.
	 */
	@SerializedName("persentase")
	private Long persentase;

	public String getCiriciri() {
		return ciriciri;
	}

	public String getDefinisi() {
		return definisi;
	}

	public Boolean getIstrue() {
		return istrue;
	}

	public String getMiId() {
		return miId;
	}

	public String getMiName() {
		return miName;
	}

	public Long getPersentase() {
		return persentase;
	}

	public void setCiriciri(String ciriciri) {
		this.ciriciri = ciriciri;
	}

	public void setDefinisi(String definisi) {
		this.definisi = definisi;
	}

	public void setIstrue(Boolean istrue) {
		this.istrue = istrue;
	}

	public void setMiId(String miId) {
		this.miId = miId;
	}

	public void setMiName(String miName) {
		this.miName = miName;
	}

	public void setPersentase(Long persentase) {
		this.persentase = persentase;
	}
}
