package com.allevio.mobile.siswa.data.model.veltevik.siswa

import com.google.gson.annotations.SerializedName

/** A category of student data with its total and its sub-category rows. */
data class Content(
    @SerializedName("kategori") var kategori: String? = null,
    @SerializedName("total") var total: Int? = null,
    @SerializedName("content") var content: ArrayList<Data>? = null
)
