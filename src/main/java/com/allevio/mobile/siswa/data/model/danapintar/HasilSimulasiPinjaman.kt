package com.allevio.mobile.siswa.data.model.danapintar

import annotation.NameAlias

/**
 * Every property has a default, so a no-arg constructor exists; isOpen has no NameAlias.
 */
data class HasilSimulasiPinjaman(
    @field:NameAlias("total") val total: Int? = null,
    @field:NameAlias("cicilan") val cicilan: Int? = null,
    @field:NameAlias("admin") val admin: Int? = null,
    @field:NameAlias("bulan") val bulan: Int? = null,
    @field:NameAlias("bunga") val bunga: Double? = null,
    var isOpen : Boolean = false
)
