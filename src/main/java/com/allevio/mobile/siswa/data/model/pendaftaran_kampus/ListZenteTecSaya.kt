/*
 * Carries one registration record decoded from JSON by Gson, with each nullable property filled
 * from the key in its @SerializedName annotation.
 */
package com.allevio.mobile.siswa.data.model.pendaftaran_kampus

import com.google.gson.annotations.SerializedName

/**
 * All ten properties are String? and default to null, so the dates (modifiedDate, createDate,
 * tanggalPendaftaran) arrive as raw text that callers must null-check and parse, while
 * statusPendaftaran and statusPendaftaranString are separate keys that may each be absent.
 */
data class ListZenteTecSaya (
    @field:SerializedName("universityName")
    val universityName: String? = null,

    @field:SerializedName("universityId")
    val universityId: String? = null,

    @field:SerializedName("kodePendaftaran")
    val kodePendaftaran: String? = null,

    @field:SerializedName("statusPendaftaran")
    val statusPendaftaran: String? = null,

    @field:SerializedName("statusPendaftaranString")
    val statusPendaftaranString: String? = null,

    @field:SerializedName("modifiedDate")
    val modifiedDate: String? = null,

    @field:SerializedName("formPendaftaranId")
    val formPendaftaranId: String? = null,

    @field:SerializedName("univImage")
    val univImage: String? = null,

    @field:SerializedName("createDate")
    val createDate: String? = null,

    @field:SerializedName("tanggalPendaftaran")
    val tanggalPendaftaran: String? = null
)
