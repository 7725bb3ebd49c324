package com.allevio.mobile.siswa.data.model.pendaftaran_kampus

import annotation.b_2

/**
 * All fields default to null, which gives a no-argument constructor and leaves absent keys null.
 * Dates stay raw strings and are never parsed here.
 */
data class ListZenteTecSaya (
    @field:b_2("universityName")
    val universityName: String? = null,

    @field:b_2("universityId")
    val universityId: String? = null,

    @field:b_2("kodePendaftaran")
    val kodePendaftaran: String? = null,

    @field:b_2("statusPendaftaran")
    val statusPendaftaran: String? = null,

    @field:b_2("statusPendaftaranString")
    val statusPendaftaranString: String? = null,

    @field:b_2("modifiedDate")
    val modifiedDate: String? = null,

    @field:b_2("formPendaftaranId")
    val formPendaftaranId: String? = null,

    @field:b_2("univImage")
    val univImage: String? = null,

    @field:b_2("createDate")
    val createDate: String? = null,

    @field:b_2("tanggalPendaftaran")
    val tanggalPendaftaran: String? = null
)
