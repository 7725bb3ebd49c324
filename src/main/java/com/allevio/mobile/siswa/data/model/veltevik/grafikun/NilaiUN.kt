/*
 * Gson-mapped pair of nullable strings, "nilai" and "jurusan", each null by default; the "nilai"
 * field is typed as a string, not a number.
 */
package com.allevio.mobile.siswa.data.model.veltevik.grafikun

import com.google.gson.annotations.SerializedName

data class NilaiUN(
    @SerializedName("nilai")
    var nilai : String? = null,
    @SerializedName("jurusan")
    var jurusan : String? = null
)
