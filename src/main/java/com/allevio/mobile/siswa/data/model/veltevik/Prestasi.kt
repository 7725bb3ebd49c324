package com.allevio.mobile.siswa.data.model.veltevik

import annotation.b_2

/**
 * All fields are nullable and default to null, so any may be absent and an instance can be built
 * with no arguments.
 */
data class Prestasi(
    @field:b_2("prestasiid")
    val prestasiid: String? = null,
    @field:b_2("penghargaanid")
    val penghargaanid: String? = null,
    @field:b_2("peringkat")
    val peringkat: Int? = null,
    @field:b_2("nama")
    val nama: String? = null,
    @field:b_2("tahun")
    val tahun: Int? = null,
    @field:b_2("jenis")
    val jenis: String? = null,
    @field:b_2("penerima")
    val penerima: String? = null,
    @field:b_2("tingkat")
    val tingkat: String? = null,
    @field:b_2("instansi")
    val instansi: String? = null
)
