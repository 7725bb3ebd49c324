package com.allevio.mobile.siswa.data.model.pendaftaran_kampus

import annotation.b_2

/**
 * Every property is nullable and defaults to null, so the class can be built with no arguments and
 * any field may be absent; readers must null-check each one. Amounts appear both as Int and as a
 * separate preformatted String (hargaForm/hargaFormString, potonganHarga/potonganHargaString,
 * hargaDibayar/hargaDibayarString), and nothing here keeps each pair consistent.
 */
data class DetailZenteTecSaya(
    @b_2("universityName")
    val universityName: String? = null,

    @b_2("statusPendaftaranString")
    val statusPendaftaranString: String? = null,

    @b_2("kodePendaftaran")
    val kodePendaftaran: String? = null,

    @b_2("statusPendaftaran")
    val statusPendaftaran: String? = null,

    @b_2("actionStatus")
    val actionStatus: Boolean? = null,

    @b_2("potonganHargaString")
    val potonganHargaString: String? = null,

    @b_2("voucherId")
    val voucherId: String? = null,

    @b_2("potonganHarga")
    val potonganHarga: Int? = null,

    @b_2("formPendaftaranId")
    val formPendaftaranId: String? = null,

    @b_2("createDate")
    val createDate: String? = null,

    @b_2("tanggalPendaftaran")
    val tanggalPendaftaran: String? = null,

    @b_2("biayaLayanan")
    val biayaLayanan: Int? = null,

    @b_2("useVoucher")
    val useVoucher: Boolean? = null,

    @b_2("hargaFormString")
    val hargaFormString: String? = null,

    @b_2("kodeVoucher")
    val kodeVoucher: String? = null,

    @b_2("statusMessage")
    val statusMessage: String? = null,

    @b_2("alamat")
    val alamat: String? = null,

    @b_2("universityId")
    val universityId: String? = null,

    @b_2("totalBayar")
    val totalBayar: Int? = null,

    @b_2("hargaForm")
    val hargaForm: Int? = null,

    @b_2("biayaAdmin")
    val biayaAdmin: Int? = null,

    @b_2("modifiedDate")
    val modifiedDate: String? = null,

    @b_2("hargaDibayarString")
    val hargaDibayarString: String? = null,

    @b_2("hargaDibayar")
    val hargaDibayar: Int? = null,

    @b_2("isXendit")
    val isXendit: Boolean? = null,

    @b_2("urlRedirect")
    val urlRedirect: String? = null,

    @b_2("univImage")
    val univImage: String? = null
)
