package com.allevio.mobile.siswa.data.model.pendaftaran_kampus

import android.os.Parcelable

import annotation.NameAlias

import kotlinx.parcelize.Parcelize

@Parcelize
data class SubmitPendaftaran(
    @NameAlias("universityName")
    val universityName: String? = null,
    @NameAlias("universityId")
    val universityId: String? = null,
    @NameAlias("universityProvinsi")
    val universityProvinsi: String? = null,
    @NameAlias("kodePendaftaran")
    val kodePendaftaran: String? = null,
    @NameAlias("hargaForm")
    val hargaForm: Int? = null,
    @NameAlias("biayaAdmin")
    val biayaAdmin: Int? = null,
    @NameAlias("hargaFormString")
    val hargaFormString: String? = null,
    @NameAlias("universityKota")
    val universityKota: String? = null,
    @NameAlias("formPendaftaranId")
    val formPendaftaranId: String? = null,
    @NameAlias("universityImage")
    val universityImage: String? = null,
    @NameAlias("status")
    val status: String? = null,
    @NameAlias("biayaLayanan")
    val biayaLayanan: Int? = null,
    @NameAlias("useVoucher")
    val useVoucher: Boolean? = null,
    @NameAlias("voucherId")
    val voucherId: String? = null,
    @NameAlias("kodeVoucher")
    val kodeVoucher: String? = null,
    val totalBayar: Int = 0,
    val isXendit: Boolean = false,
    val urlRedirect: String = "",
) : Parcelable
