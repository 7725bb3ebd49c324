package com.allevio.mobile.siswa.data.model.mivebex.quanolor;

import annotation.NameAlias;

import java.io.Serializable;
import java.util.List;

public class HasilVAK implements Serializable {
	@NameAlias("hasil")
	private DetailHasilVAK hasil;
	/**
	 * Starts as null, not empty, so check it before iterating. Java serialization also requires
	 * the assigned list to be Serializable.
	 */
	@NameAlias("listVAK")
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
