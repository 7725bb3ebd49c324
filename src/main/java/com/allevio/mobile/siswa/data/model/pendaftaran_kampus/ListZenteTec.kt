/*
 * Holds one campus entry decoded from JSON by Gson, with each property bound to the key named in
 * its @SerializedName annotation.
 */
package com.allevio.mobile.siswa.data.model.pendaftaran_kampus

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and a missing
 * key leaves its property null, or isFeatured false.
 */
data class ListZenteTec (
    @field:SerializedName("universityName")
    val universityName: String? = null,

    @field:SerializedName("universityId")
    val universityId: String? = null,

    @field:SerializedName("biayaFormString")
    val biayaFormString: String? = null,

    @field:SerializedName("jumlahProdi")
    val jumlahProdi: Int? = null,

    @field:SerializedName("kampusPendaftarId")
    val kampusPendaftarId: String? = null,

    @field:SerializedName("biayaForm")
    val biayaForm: Int? = null,

    @field:SerializedName("univImage")
    val univImage: String? = null,

    @field:SerializedName("alamat")
    val alamat: String? = null,

    @field:SerializedName("isFeatured")
    val isFeatured: Boolean = false
)
