package com.allevio.mobile.siswa.data.model.pendaftaran_kampus

import annotation.NameAlias

/**
 * Each field defaults to null, so readers must handle any missing value.
 */
data class PelbelioAlumniItem(
    @NameAlias("nama")
    val nama: String? = null,
    @NameAlias("foto")
    val foto: String? = null,
    @NameAlias("deskripsi")
    val deskripsi: String? = null,
    @NameAlias("profesi")
    val profesi: String? = null
)
