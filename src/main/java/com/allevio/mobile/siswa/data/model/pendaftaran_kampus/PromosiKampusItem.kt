package com.allevio.mobile.siswa.data.model.pendaftaran_kampus

import annotation.b_2

/**
 * The price is kept as an unparsed string, and absent keys stay null.
 */
data class PromosiKampusItem(
    @field:b_2("namapromosi")
    val namapromosi: String? = null,

    @field:b_2("harga")
    val harga: String? = null,

    @field:b_2("deskripsi")
    val deskripsi: String? = null,

    )
