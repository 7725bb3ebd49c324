/*
 * Carries one submission record that Gson reads and writes through the listed JSON keys, and that
 * @Parcelize makes Parcelable for passing in Bundles or Intents.
 */
package com.allevio.mobile.siswa.data.model.pendaftaran_kampus

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class SubmitPendaftaran(
    @SerializedName("universityName")
    val universityName: String? = null,
    @SerializedName("universityId")
    val universityId: String? = null,
    @SerializedName("universityProvinsi")
    val universityProvinsi: String? = null,
    @SerializedName("kodePendaftaran")
    val kodePendaftaran: String? = null,
    @SerializedName("hargaForm")
    val hargaForm: Int? = null,
    @SerializedName("biayaAdmin")
    val biayaAdmin: Int? = null,
    @SerializedName("hargaFormString")
    val hargaFormString: String? = null,
    @SerializedName("universityKota")
    val universityKota: String? = null,
    @SerializedName("formPendaftaranId")
    val formPendaftaranId: String? = null,
    @SerializedName("universityImage")
    val universityImage: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("biayaLayanan")
    val biayaLayanan: Int? = null,
    @SerializedName("useVoucher")
    val useVoucher: Boolean? = null,
    @SerializedName("voucherId")
    val voucherId: String? = null,
    @SerializedName("kodeVoucher")
    val kodeVoucher: String? = null,
    val totalBayar: Int = 0,
    val isXendit: Boolean = false,
    val urlRedirect: String = "",
) : Parcelable
