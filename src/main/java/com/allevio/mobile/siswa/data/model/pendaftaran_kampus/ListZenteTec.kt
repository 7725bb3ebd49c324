package com.allevio.mobile.siswa.data.model.pendaftaran_kampus

import annotation.b_2

/**
 * Every field is nullable with a default, so input missing any key still builds an object;
 * isFeatured falls back to false.
 */
data class ListZenteTec (
    @field:b_2("universityName")
    val universityName: String? = null,

    @field:b_2("universityId")
    val universityId: String? = null,

    @field:b_2("biayaFormString")
    val biayaFormString: String? = null,

    @field:b_2("jumlahProdi")
    val jumlahProdi: Int? = null,

    @field:b_2("kampusPendaftarId")
    val kampusPendaftarId: String? = null,

    @field:b_2("biayaForm")
    val biayaForm: Int? = null,

    @field:b_2("univImage")
    val univImage: String? = null,

    @field:b_2("alamat")
    val alamat: String? = null,

    @field:b_2("isFeatured")
    val isFeatured: Boolean = false
)
