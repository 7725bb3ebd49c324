/*
 * One entry of the campus list, pairing a university name with its identifier; either may be null
 * when JSON omits it.
 */
package com.allevio.mobile.siswa.data.model.pendaftaran_kampus

import com.google.gson.annotations.SerializedName

data class KampusPendaftarItem(

	@field:SerializedName("universityName")
	val universityName: String? = null,

	@field:SerializedName("universityId")
	val universityId: String? = null
)
