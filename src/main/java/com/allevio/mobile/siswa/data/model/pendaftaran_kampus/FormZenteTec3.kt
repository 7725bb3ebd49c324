/*
 * Gson reads only status and message from JSON; the transient province, city, school major and
 * school type lists are excluded, so each stays null until code assigns it.
 */
package com.allevio.mobile.siswa.data.model.pendaftaran_kampus

import com.google.gson.annotations.SerializedName

data class FormZenteTec3(

	@Transient
	var provinsi: MutableList<String>? = null,

	@Transient
	var kota: MutableList<String>? = null,

	@field:SerializedName("actionStatus")
	val actionStatus: Boolean? = null,

	@Transient
	var jurusanSekolah: MutableList<String>? = null,

	@field:SerializedName("actionMessage")
	val actionMessage: String? = null,

	@Transient
	var tipeSekolah: MutableList<String>? = null
)
