package com.allevio.mobile.siswa.dallabex.data

import xo.b_2

/**
 * Every field has a default, so Kotlin also generates a no-argument constructor, and a field that
 * is never set stays an empty string, zero or empty list.
 */
data class ReviewKonselor(
    @field:b_2("pemesanId") var pemesanId: String = "",
    @field:b_2("jumlah") var jumlah: Int = 0,
    @field:b_2("tanggalUlasan") var tanggalUlasan: String = "",
    @field:b_2("namaPemesan") var namaPemesan: String = "",
    @field:b_2("namaKelas") val namaKelas: String = "",
    @field:b_2("komentar") var komentar: String = "",
    @field:b_2("rating") var rating: Int = 0,
    @field:b_2("ratingRata") val ratingRata: Float = 0f,
    @field:b_2("pemesanPotraitId") var pemesanPotraitId: String = "",
    @field:b_2("tipePemesan") var tipePemesan: String = "",
    @field:b_2("pemesanPotraitURL") var pemesanPotraitURL: String = "",
    @field:b_2("detailRating") val detailRating: List<UlasKonselor> = emptyList()
)
