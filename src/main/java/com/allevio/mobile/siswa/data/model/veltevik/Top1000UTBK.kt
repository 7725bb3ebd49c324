/*
 * Holds one record parsed by Gson. Each ranking, score and text property is filled from the JSON
 * key named in its @SerializedName, so property names and wire keys can differ.
 */
package com.allevio.mobile.siswa.data.model.veltevik

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON stays null and
 * the class can be built with no arguments. The Int-typed score fields, such as nilaiSoshum and
 * psKuantitatif, take only whole JSON numbers, and a value like 12.5 there makes Gson throw.
 */
data class Top1000UTBK(
    @SerializedName("ranking_nasional_sebelum") val rankingNasionalSebelum: Int? = null,
    @SerializedName("ranking_tps") val rankingTps: Int? = null,
    @SerializedName("kota") val kota: String? = null,
    @SerializedName("ps_pengetahuanumum") val psPengetahuanumum: Double? = null,
    @SerializedName("ps_penalaranumum") val psPenalaranumum: Double? = null,
    @SerializedName("ranking_soshum") val rankingSoshum: Int? = null,
    @SerializedName("veltevikId") val veltevikId: String? = null,
    @SerializedName("nilai_total") val nilaiTotal: Double? = null,
    @SerializedName("nilai_soshum") val nilaiSoshum: Int? = null,
    @SerializedName("ps_kuantitatif") val psKuantitatif: Int? = null,
    @SerializedName("nilai_utbk_sebelum") val nilaiUtbkSebelum: Double? = null,
    @SerializedName("ranking_tka") val rankingTka: Int? = null,
    @SerializedName("ranking_nasional") val rankingNasional: Int? = null,
    @SerializedName("jenjang") val jenjang: String? = null,
    @SerializedName("nilai_tps") val nilaiTps: Double? = null,
    @SerializedName("ps_bacaanmenulis") val psBacaanmenulis: Double? = null,
    @SerializedName("ranking_provinsi") val rankingProvinsi: Int? = null,
    @SerializedName("nilai_utbk") val nilaiUtbk: Double? = null,
    @SerializedName("tahunajaran") val tahunajaran: String? = null,
    @SerializedName("nilai_tka") val nilaiTka: Double? = null,
    @SerializedName("namasekolah") val namasekolah: String? = null
)
