/*
 * Maps a question from JSON through Gson, with its text under soal and its numeric id under
 * soalid. The id stays null if the key is absent.
 */
package com.allevio.mobile.siswa.data.model.mivebex.kemampuan;

import com.google.gson.annotations.SerializedName;

public class SoalKemampuan {
	@SerializedName("soal")
	private String soal;
	@SerializedName("soalid")
	private Long soalid;

	public String getSoal() {
		return soal;
	}

	public Long getSoalid() {
		return soalid;
	}

	public void setSoal(String soal) {
		this.soal = soal;
	}

	public void setSoalid(Long soalid) {
		this.soalid = soalid;
	}
}
