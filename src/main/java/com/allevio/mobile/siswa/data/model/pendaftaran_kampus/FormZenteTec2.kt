/*
 * Gson reads only status and message from JSON; the transient province and city lists are skipped
 * and stay null until assigned.
 */
package com.allevio.mobile.siswa.data.model.pendaftaran_kampus

import com.google.gson.annotations.SerializedName

data class FormZenteTec2(

	@Transient
	var provinsi: MutableList<String>? = null,

	@Transient
	var kota: MutableList<String>? = null,

	@field:SerializedName("actionStatus")
	val actionStatus: Boolean? = null,

	@field:SerializedName("actionMessage")
	val actionMessage: String? = null
)
