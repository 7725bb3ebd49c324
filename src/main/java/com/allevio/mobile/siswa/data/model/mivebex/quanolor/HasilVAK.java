/*
 * Combines one DetailHasilVAK under hasil with a list of ListVAK entries under listVAK, as Gson
 * reads them. Both stay null if their keys are missing, and both nested types are Serializable, so
 * the whole result can be serialized.
 */
package com.allevio.mobile.siswa.data.model.mivebex.quanolor;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HasilVAK implements Serializable {
	@SerializedName("hasil")
	private DetailHasilVAK hasil;
	@SerializedName("listVAK")
	private List<ListVAK> listVAK = null;

	public DetailHasilVAK getHasil() {
		return hasil;
	}

	public List<ListVAK> getListVAK() {
		return listVAK;
	}

	public void setHasil(DetailHasilVAK hasil) {
		this.hasil = hasil;
	}

	public void setListVAK(List<ListVAK> listVAK) {
		this.listVAK = listVAK;
	}
}
