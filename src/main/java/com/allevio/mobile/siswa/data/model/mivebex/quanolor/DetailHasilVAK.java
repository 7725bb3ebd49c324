/*
 * Holds the detail texts of one result as Gson fills them from JSON: a name, style, description,
 * ciriciri and saran, plus a numeric stylevakid. HasilVAK embeds it under the hasil key, and being
 * Serializable lets it travel with that parent.
 */
package com.allevio.mobile.siswa.data.model.mivebex.quanolor;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DetailHasilVAK implements Serializable {
	@SerializedName("ciriciri")
	private String ciriciri;
	@SerializedName("deskripsi")
	private String deskripsi;
	@SerializedName("nama")
	private String nama;
	@SerializedName("saran")
	private String saran;
	/**
	 * Plain String with no validation. ListVAK maps a key of the same name.
	 */
	@SerializedName("style")
	private String style;
	/**
	 * Boxed Long, so it is null when the key is absent.
	 */
	@SerializedName("stylevakid")
	private Long stylevakid;

	public String getCiriciri() {
		return ciriciri;
	}

	public String getDeskripsi() {
		return deskripsi;
	}

	public String getNama() {
		return nama;
	}

	public String getSaran() {
		return saran;
	}

	public String getStyle() {
		return style;
	}

	public Long getStylevakid() {
		return stylevakid;
	}

	public void setCiriciri(String ciriciri) {
		this.ciriciri = ciriciri;
	}

	public void setDeskripsi(String deskripsi) {
		this.deskripsi = deskripsi;
	}

	public void setNama(String nama) {
		this.nama = nama;
	}

	public void setSaran(String saran) {
		this.saran = saran;
	}

	public void setStyle(String style) {
		this.style = style;
	}

	public void setStylevakid(Long stylevakid) {
		this.stylevakid = stylevakid;
	}
}
