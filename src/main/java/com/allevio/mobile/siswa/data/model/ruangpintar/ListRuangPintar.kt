/*
 * Holds one entry parsed by Gson from the namaRuang, waktu and ruangPintarId keys; any missing key
 * stays null.
 */
package com.allevio.mobile.siswa.data.model.ruangpintar

import com.google.gson.annotations.SerializedName

data class ListRuangPintar(
    @SerializedName("namaRuang")
    val namaRuang: String? = null,

    @SerializedName("waktu")
    val waktu: String? = null,

    @SerializedName("ruangPintarId")
    val ruangPintarId: String? = null
)
