/*
 * Gson fills the status flag, message and campus list from JSON, but skips the transient year
 * list, so it stays null until assigned.
 */
package com.allevio.mobile.siswa.data.model.pendaftaran_kampus

import com.google.gson.annotations.SerializedName

data class FormZenteTec1(

	@field:SerializedName("actionStatus")
	val actionStatus: Boolean? = null,

	@field:SerializedName("kampusPendaftar")
	val kampusPendaftar: List<KampusPendaftarItem>? = null,

	@field:SerializedName("actionMessage")
	val actionMessage: String? = null,

	@Transient
	var tahunPenerimaan: MutableList<String>? = null
)
