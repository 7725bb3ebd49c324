/*
 * Carries one facility entry from JSON: a name, a count and its unit, all nullable and mutable.
 */
package com.allevio.mobile.siswa.data.model.veltevik

import com.google.gson.annotations.SerializedName

data class Sarana(
    @field:SerializedName("nama")
    var nama: String? = null,
    @field:SerializedName("jumlah")
    var jumlah: Int? = null,
    @field:SerializedName("satuan")
    var satuan: String? = null
)
