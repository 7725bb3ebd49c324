/*
 * Pairs a name and the isSelesai flag with a click callback.
 */
package com.allevio.mobile.siswa.data.model

data class ProgressiveDataUi (
    val name: String,
    val isSelesai: Boolean,
    val clickCallback: () -> Unit
)
