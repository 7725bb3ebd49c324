package com.allevio.mobile.siswa.data.model.pendaftaran_kampus

import annotation.NameAlias

data class DetailZenteTec(

	@field:NameAlias("universityName")
	val universityName: String? = null,

	@field:NameAlias("biayaPendaftaran")
	val biayaPendaftaran: String? = null,

	@field:NameAlias("profilAlumni")
	val profilAlumni: String? = null,

	@field:NameAlias("program")
	val program: String? = null,

	@field:NameAlias("fasilitas")
	val fasilitas: String? = null,

	@field:NameAlias("linkLandingPage")
	val linkLandingPage: String? = null,

	@field:NameAlias("benefit")
	val benefit: String? = null,

	@field:NameAlias("alamat")
	val alamat: String? = null,

	@field:NameAlias("universityId")
	val universityId: String? = null,

	@field:NameAlias("tentang")
	val tentang: String? = null,

	@field:NameAlias("hargaForm")
	val hargaForm: Int? = null,

	@field:NameAlias("jumlahProdi")
	val jumlahProdi: Int? = null,

	@field:NameAlias("promosiKampus")
	val promosiKampus: List<PromosiKampusItem>? = null,

	@field:NameAlias("pelbelioAlumni")
	val pelbelioAlumni: List<PelbelioAlumniItem>? = null,

	@field:NameAlias("univImage")
	val univImage: String? = null,

	@field:NameAlias("coverUnivImage")
	val coverUnivImage: String? = null
)
