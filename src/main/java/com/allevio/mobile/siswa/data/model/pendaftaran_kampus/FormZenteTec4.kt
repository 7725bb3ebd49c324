/*
 * Gson reads status and message from JSON; the transient study program list stays null until
 * assigned.
 */
package com.allevio.mobile.siswa.data.model.pendaftaran_kampus

import com.google.gson.annotations.SerializedName

data class FormZenteTec4(

	@Transient
	var prodiKampus: MutableList<String>? = null,

	@field:SerializedName("actionStatus")
	val actionStatus: Boolean? = null,

	@field:SerializedName("actionMessage")
	val actionMessage: String? = null
)
