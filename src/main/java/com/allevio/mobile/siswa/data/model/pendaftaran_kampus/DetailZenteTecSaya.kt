/*
 * Holds one registration detail record that Gson builds from JSON, with no logic of its own, so
 * callers read its properties directly. Each @SerializedName key equals its property name, so a
 * Kotlin property can be renamed without changing the JSON key it maps to.
 */
package com.allevio.mobile.siswa.data.model.pendaftaran_kampus

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key that is missing from the JSON or sent
 * as null leaves the property null, and readers must handle that case. Several amounts come as
 * both an Int and a String, such as hargaForm and hargaFormString. The class does not link the
 * two, so each one reflects only what the payload sent.
 */
data class DetailZenteTecSaya(
    @SerializedName("universityName")
    val universityName: String? = null,

    @SerializedName("statusPendaftaranString")
    val statusPendaftaranString: String? = null,

    @SerializedName("kodePendaftaran")
    val kodePendaftaran: String? = null,

    @SerializedName("statusPendaftaran")
    val statusPendaftaran: String? = null,

    @SerializedName("actionStatus")
    val actionStatus: Boolean? = null,

    @SerializedName("potonganHargaString")
    val potonganHargaString: String? = null,

    @SerializedName("voucherId")
    val voucherId: String? = null,

    @SerializedName("potonganHarga")
    val potonganHarga: Int? = null,

    @SerializedName("formPendaftaranId")
    val formPendaftaranId: String? = null,

    @SerializedName("createDate")
    val createDate: String? = null,

    @SerializedName("tanggalPendaftaran")
    val tanggalPendaftaran: String? = null,

    @SerializedName("biayaLayanan")
    val biayaLayanan: Int? = null,

    @SerializedName("useVoucher")
    val useVoucher: Boolean? = null,

    @SerializedName("hargaFormString")
    val hargaFormString: String? = null,

    @SerializedName("kodeVoucher")
    val kodeVoucher: String? = null,

    @SerializedName("statusMessage")
    val statusMessage: String? = null,

    @SerializedName("alamat")
    val alamat: String? = null,

    @SerializedName("universityId")
    val universityId: String? = null,

    @SerializedName("totalBayar")
    val totalBayar: Int? = null,

    @SerializedName("hargaForm")
    val hargaForm: Int? = null,

    @SerializedName("biayaAdmin")
    val biayaAdmin: Int? = null,

    @SerializedName("modifiedDate")
    val modifiedDate: String? = null,

    @SerializedName("hargaDibayarString")
    val hargaDibayarString: String? = null,

    @SerializedName("hargaDibayar")
    val hargaDibayar: Int? = null,

    @SerializedName("isXendit")
    val isXendit: Boolean? = null,

    @SerializedName("urlRedirect")
    val urlRedirect: String? = null,

    @SerializedName("univImage")
    val univImage: String? = null
)
