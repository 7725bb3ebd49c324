/*
 * Plain holder of four text notes, each of which may be null.
 */
package com.allevio.mobile.siswa.data.model.dallabex

data class CatatanKonselor(
    var harapan: String?,
    var solusi: String?,
    var problemSiswa: String?,
    var noteTambahan: String?
)
