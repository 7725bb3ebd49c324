package com.allevio.mobile.siswa.data.model.veltevik

import annotation.b_2

/**
 * Mutable, nullable fields; an unset jumlah is null, not zero.
 */
data class Sarana(
    @field:b_2("nama")
    var nama: String? = null,
    @field:b_2("jumlah")
    var jumlah: Int? = null,
    @field:b_2("satuan")
    var satuan: String? = null
)
