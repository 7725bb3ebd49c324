/*
 * Holds one award record that Gson reads from JSON, with each property bound to the key named in
 * its annotation.
 */
package com.allevio.mobile.siswa.data.model.veltevik

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and keys
 * missing from the JSON stay null.
 */
data class Prestasi(
    @field:SerializedName("prestasiid")
    val prestasiid: String? = null,
    @field:SerializedName("penghargaanid")
    val penghargaanid: String? = null,
    @field:SerializedName("peringkat")
    val peringkat: Int? = null,
    @field:SerializedName("nama")
    val nama: String? = null,
    @field:SerializedName("tahun")
    val tahun: Int? = null,
    @field:SerializedName("jenis")
    val jenis: String? = null,
    @field:SerializedName("penerima")
    val penerima: String? = null,
    @field:SerializedName("tingkat")
    val tingkat: String? = null,
    @field:SerializedName("instansi")
    val instansi: String? = null
)
