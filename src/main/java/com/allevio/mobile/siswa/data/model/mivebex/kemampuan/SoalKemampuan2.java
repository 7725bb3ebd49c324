/*
 * Pairs a miId String with a list of EkskulList entries read from JSON by Gson. Unlike
 * HasilKemampuan, it is neither Parcelable nor Serializable.
 */
package com.allevio.mobile.siswa.data.model.mivebex.kemampuan;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SoalKemampuan2 {
	@SerializedName("miId")
	private String miId;
	@SerializedName("ekskulList")
	private List<EkskulList> ekskulList = null;

	public List<EkskulList> getEkskulList() {
		return ekskulList;
	}

	public String getMiId() {
		return miId;
	}

	public void setEkskulList(List<EkskulList> ekskulList) {
		this.ekskulList = ekskulList;
	}

	public void setMiId(String miId) {
		this.miId = miId;
	}
}
