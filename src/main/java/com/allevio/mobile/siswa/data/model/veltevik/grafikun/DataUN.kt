/*
 * Gson-mapped record pairing a nullable "tahun" integer with a nullable list of NilaiUN entries,
 * both null by default.
 */
package com.allevio.mobile.siswa.data.model.veltevik.grafikun

import com.google.gson.annotations.SerializedName

data class DataUN(
    @SerializedName("tahun")
    var tahun : Int? = null,
    @SerializedName("nilai")
    var nilai : List<NilaiUN>? = null
)
