package com.allevio.mobile.siswa.data.model.veltevik

import annotation.b_2

/**
 * A null jarak means no distance was set, not zero.
 */
data class Perusahaan(
    @b_2("nama")
    var nama: String? = null,
    @b_2("jarak")
    var jarak: Double? = null,
    @b_2("logo")
    var logo: String? = null,
    @b_2("alamat")
    var alamat: String? = null
)
