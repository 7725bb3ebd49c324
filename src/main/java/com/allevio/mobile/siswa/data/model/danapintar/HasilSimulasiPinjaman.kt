package com.allevio.mobile.siswa.data.model.danapintar

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so a no-arg constructor exists; isOpen has no SerializedName.
 */
data class HasilSimulasiPinjaman(
    @field:SerializedName("total") val total: Int? = null,
    @field:SerializedName("cicilan") val cicilan: Int? = null,
    @field:SerializedName("admin") val admin: Int? = null,
    @field:SerializedName("bulan") val bulan: Int? = null,
    @field:SerializedName("bunga") val bunga: Double? = null,
    var isOpen : Boolean = false
)
