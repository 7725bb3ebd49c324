/*
 * Carries counts that Gson parses from snake_case JSON keys, each mapped onto a camelCase property
 * by its SerializedName.
 */
package com.allevio.mobile.siswa.data.model.veltevik

import com.google.gson.annotations.SerializedName

/**
 * Each count is a nullable Int that defaults to null, so a missing key reads as null rather than
 * zero, and callers must check it before doing arithmetic. The totals are taken as given and are
 * not summed from the per-gender fields.
 */
data class PTK(
    @SerializedName("total_ptk")
    var totalPtk: Int? = null,
    @SerializedName("total_guru")
    var totalGuru: Int? = null,
    @SerializedName("total_ptk_perempuan")
    var totalPtkPerempuan: Int? = null,
    @SerializedName("tendik_lakilaki")
    var tendikLakilaki: Int? = null,
    @SerializedName("total_ptk_lakilaki")
    var totalPtkLakilaki: Int? = null,
    @SerializedName("siswa_perempuan")
    var siswaPerempuan: Int? = null,
    @SerializedName("guru_lakilaki")
    var guruLakilaki: Int? = null,
    @SerializedName("guru_perempuan")
    var guruPerempuan: Int? = null,
    @SerializedName("tendik_perempuan")
    var tendikPerempuan: Int? = null,
    @SerializedName("total_tendik")
    var totalTendik: Int? = null,
    @SerializedName("total_siswa")
    var totalSiswa: Int? = null,
    @SerializedName("siswa_lakilaki")
    var siswaLakilaki: Int? = null
)
