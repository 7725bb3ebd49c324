/*
 * Holds one Gson-decoded JSON item with three nullable text fields; harga stays a String, so
 * numeric use needs parsing.
 */
package com.allevio.mobile.siswa.data.model.pendaftaran_kampus

import com.google.gson.annotations.SerializedName

data class PromosiKampusItem(
    @field:SerializedName("namapromosi")
    val namapromosi: String? = null,

    @field:SerializedName("harga")
    val harga: String? = null,

    @field:SerializedName("deskripsi")
    val deskripsi: String? = null,

    )
