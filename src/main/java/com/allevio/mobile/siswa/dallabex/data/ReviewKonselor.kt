/*
 * Holds one review and its reviewer's details, which Gson reads from and writes to JSON under the
 * SerializedName keys. Per-category scores sit as UlasKonselor entries in detailRating.
 */
package com.allevio.mobile.siswa.dallabex.data

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor, and any key
 * missing from the JSON keeps its default here.
 */
data class ReviewKonselor(
    @field:SerializedName("pemesanId") var pemesanId: String = "",
    @field:SerializedName("jumlah") var jumlah: Int = 0,
    @field:SerializedName("tanggalUlasan") var tanggalUlasan: String = "",
    @field:SerializedName("namaPemesan") var namaPemesan: String = "",
    @field:SerializedName("namaKelas") val namaKelas: String = "",
    @field:SerializedName("komentar") var komentar: String = "",
    @field:SerializedName("rating") var rating: Int = 0,
    @field:SerializedName("ratingRata") val ratingRata: Float = 0f,
    @field:SerializedName("pemesanPotraitId") var pemesanPotraitId: String = "",
    @field:SerializedName("tipePemesan") var tipePemesan: String = "",
    @field:SerializedName("pemesanPotraitURL") var pemesanPotraitURL: String = "",
    @field:SerializedName("detailRating") val detailRating: List<UlasKonselor> = emptyList()
)
