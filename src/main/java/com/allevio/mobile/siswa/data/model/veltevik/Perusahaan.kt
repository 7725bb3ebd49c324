/*
 * Holds one record that Gson parses from JSON, where jarak is a nullable Double and any missing
 * key stays null.
 */
package com.allevio.mobile.siswa.data.model.veltevik

import com.google.gson.annotations.SerializedName

data class Perusahaan(
    @SerializedName("nama")
    var nama: String? = null,
    @SerializedName("jarak")
    var jarak: Double? = null,
    @SerializedName("logo")
    var logo: String? = null,
    @SerializedName("alamat")
    var alamat: String? = null
)
