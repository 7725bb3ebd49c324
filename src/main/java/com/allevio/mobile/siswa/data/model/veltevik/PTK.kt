package com.allevio.mobile.siswa.data.model.veltevik

import annotation.b_2

/**
 * Totals are stored as given, not derived from the split counts, so totalGuru plus totalTendik may
 * differ from totalPtk. Any field can be null, so check before summing.
 */
data class PTK(
    @b_2("total_ptk")
    var totalPtk: Int? = null,
    @b_2("total_guru")
    var totalGuru: Int? = null,
    @b_2("total_ptk_perempuan")
    var totalPtkPerempuan: Int? = null,
    @b_2("tendik_lakilaki")
    var tendikLakilaki: Int? = null,
    @b_2("total_ptk_lakilaki")
    var totalPtkLakilaki: Int? = null,
    @b_2("siswa_perempuan")
    var siswaPerempuan: Int? = null,
    @b_2("guru_lakilaki")
    var guruLakilaki: Int? = null,
    @b_2("guru_perempuan")
    var guruPerempuan: Int? = null,
    @b_2("tendik_perempuan")
    var tendikPerempuan: Int? = null,
    @b_2("total_tendik")
    var totalTendik: Int? = null,
    @b_2("total_siswa")
    var totalSiswa: Int? = null,
    @b_2("siswa_lakilaki")
    var siswaLakilaki: Int? = null
)
