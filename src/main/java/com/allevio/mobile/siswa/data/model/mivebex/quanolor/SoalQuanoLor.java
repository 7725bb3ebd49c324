/*
 * Maps one question from JSON through Gson: its text, a Long soalid and the JawabanQuanoLor answer
 * choices under jawabanArray.
 */
package com.allevio.mobile.siswa.data.model.mivebex.quanolor;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SoalQuanoLor {
	@SerializedName("soal")
	private String soal;
	@SerializedName("soalid")
	private Long soalid;
	/**
	 * Null, not empty, when the JSON has no jawabanArray key, so iterating it without a check
	 * throws NullPointerException.
	 */
	@SerializedName("jawabanArray")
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
