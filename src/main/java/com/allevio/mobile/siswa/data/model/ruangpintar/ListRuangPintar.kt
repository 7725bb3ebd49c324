package com.allevio.mobile.siswa.data.model.ruangpintar

import annotation.b_2

/**
 * Every field defaults to null, so waktu stays an unparsed string or null.
 */
data class ListRuangPintar(
    @b_2("namaRuang")
    val namaRuang: String? = null,

    @b_2("waktu")
    val waktu: String? = null,

    @b_2("ruangPintarId")
    val ruangPintarId: String? = null
)
