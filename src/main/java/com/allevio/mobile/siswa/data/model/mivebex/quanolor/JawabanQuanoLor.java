package com.allevio.mobile.siswa.data.model.mivebex.quanolor;

import com.google.gson.annotations.SerializedName;

public class JawabanQuanoLor {
	@SerializedName("jawaban")
	private String jawaban;
	/**
	 * The answer id is a String, while SoalQuanoLor keys its question by a Long soalid.
	 */
	@SerializedName("jawabanid")
	private String jawabanid;

	public String getJawaban() {
		return jawaban;
	}

	public String getJawabanid() {
		return jawabanid;
	}

	public void setJawaban(String jawaban) {
		this.jawaban = jawaban;
	}

	public void setJawabanid(String jawabanid) {
		this.jawabanid = jawabanid;
	}
}
