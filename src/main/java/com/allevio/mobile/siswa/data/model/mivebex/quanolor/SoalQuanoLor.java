package com.allevio.mobile.siswa.data.model.mivebex.quanolor;

import annotation.NameAlias;

import java.util.List;

public class SoalQuanoLor {
	@NameAlias("soal")
	private String soal;
	@NameAlias("soalid")
	private Long soalid;
	/**
	 * Stays null until set, so a question whose answers were never assigned gives null rather than
	 * an empty list.
	 */
	@NameAlias("jawabanArray")
	private List<JawabanQuanoLor> jawabanArray = null;

	public List<JawabanQuanoLor> getJawabanArray() {
		return jawabanArray;
	}

	public String getSoal() {
		return soal;
	}

	public Long getSoalid() {
		return soalid;
	}

	public void setJawabanArray(List<JawabanQuanoLor> jawabanArray) {
		this.jawabanArray = jawabanArray;
	}

	public void setSoal(String soal) {
		this.soal = soal;
	}

	public void setSoalid(Long soalid) {
		this.soalid = soalid;
	}
}
