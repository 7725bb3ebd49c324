/*
 * Holds one record read from JSON by Gson, with each property tied through its backing field to
 * the JSON key of the same spelling; the class only carries data and has no behavior of its own.
 */
package com.allevio.mobile.siswa.data.model.pendaftaran_kampus

import com.google.gson.annotations.SerializedName

data class DetailZenteTec(

	@field:SerializedName("universityName")
	val universityName: String? = null,

	@field:SerializedName("biayaPendaftaran")
	val biayaPendaftaran: String? = null,

	@field:SerializedName("profilAlumni")
	val profilAlumni: String? = null,

	@field:SerializedName("program")
	val program: String? = null,

	@field:SerializedName("fasilitas")
	val fasilitas: String? = null,

	@field:SerializedName("linkLandingPage")
	val linkLandingPage: String? = null,

	@field:SerializedName("benefit")
	val benefit: String? = null,

	@field:SerializedName("alamat")
	val alamat: String? = null,

	@field:SerializedName("universityId")
	val universityId: String? = null,

	@field:SerializedName("tentang")
	val tentang: String? = null,

	@field:SerializedName("hargaForm")
	val hargaForm: Int? = null,

	@field:SerializedName("jumlahProdi")
	val jumlahProdi: Int? = null,

	@field:SerializedName("promosiKampus")
	val promosiKampus: List<PromosiKampusItem>? = null,

	@field:SerializedName("pelbelioAlumni")
	val pelbelioAlumni: List<PelbelioAlumniItem>? = null,

	@field:SerializedName("univImage")
	val univImage: String? = null,

	@field:SerializedName("coverUnivImage")
	val coverUnivImage: String? = null
)
