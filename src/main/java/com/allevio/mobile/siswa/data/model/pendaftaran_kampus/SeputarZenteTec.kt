/*
 * Plain non-null record pairing two text values with an Int icon.
 */
package com.allevio.mobile.siswa.data.model.pendaftaran_kampus

data class SeputarZenteTec(
    val title: String,
    val deskripsi: String,
    val icon: Int
)
