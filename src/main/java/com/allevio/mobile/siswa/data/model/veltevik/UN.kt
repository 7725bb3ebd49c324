/*
 * Gson maps the JSON keys nama and nilai onto these mutable, nullable properties.
 */
package com.allevio.mobile.siswa.data.model.veltevik

import com.google.gson.annotations.SerializedName

data class UN(
    @SerializedName("nama") var nama: String? = null,
    @SerializedName("nilai") var nilai: Float? = null
)
