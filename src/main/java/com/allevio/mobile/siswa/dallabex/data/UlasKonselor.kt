/*
 * One named score inside a review's detailRating list, with both fields filled by Gson from JSON.
 */
package com.allevio.mobile.siswa.dallabex.data

import com.google.gson.annotations.SerializedName

data class UlasKonselor (
    // nama rating
    @field:SerializedName("namaRating") val namaRating: String,
    // nilai rating
    @field:SerializedName("nilaiRating") var nilaiRating: Int,
)
