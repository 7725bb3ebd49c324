package com.allevio.mobile.siswa.dallabex.data

import xo.b_2

/**
 * No defaults here, unlike ReviewKonselor, so both values are required at construction.
 */
data class UlasKonselor (
    // nama rating
    @field:b_2("namaRating") val namaRating: String,
    // nilai rating
    @field:b_2("nilaiRating") var nilaiRating: Int,
)
