/*
 * Holds one result entry as a plain Serializable bean with paired getters and setters and no Gson
 * annotations, so its values arrive through setter calls rather than JSON field mapping.
 */
package com.allevio.mobile.siswa.data.model.mivebex;

import java.io.Serializable;

public class HasilMiveBex implements Serializable {
	/**
	 * Primitive int, so an entry whose icon was never set reads as 0.
	 */
	private int icon;
	private String judul;
	private String judulSingkat;
	private String desSingkat;
	private String desPanjang;
	/**
	 * Boxed Long, so getSkor returns null until setSkor is called, and unboxing that null throws
	 * NullPointerException.
	 */
	private Long skor;

	public String getDesPanjang() {
		return desPanjang;
	}

	public String getDesSingkat() {
		return desSingkat;
	}

	public int getIcon() {
		return icon;
	}

	public String getJudul() {
		return judul;
	}

	public String getJudulSingkat() {
		return judulSingkat;
	}

	public Long getSkor() {
		return skor;
	}

	public void setDesPanjang(String desPanjang) {
		this.desPanjang = desPanjang;
	}

	public void setDesSingkat(String desSingkat) {
		this.desSingkat = desSingkat;
	}

	public void setIcon(int icon) {
		this.icon = icon;
	}

	public void setJudul(String judul) {
		this.judul = judul;
	}

	public void setJudulSingkat(String judulSingkat) {
		this.judulSingkat = judulSingkat;
	}

	public void setSkor(Long skor) {
		this.skor = skor;
	}
}
