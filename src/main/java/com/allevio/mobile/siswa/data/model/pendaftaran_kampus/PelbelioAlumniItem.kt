/*
 * Gson maps JSON keys onto four optional string fields of one record.
 */
package com.allevio.mobile.siswa.data.model.pendaftaran_kampus

import com.google.gson.annotations.SerializedName

/**
 * Absent keys leave fields at their null defaults.
 */
data class PelbelioAlumniItem(
    @SerializedName("nama")
    val nama: String? = null,
    @SerializedName("foto")
    val foto: String? = null,
    @SerializedName("deskripsi")
    val deskripsi: String? = null,
    @SerializedName("profesi")
    val profesi: String? = null
)
