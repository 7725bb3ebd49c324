/*
 * Pairs two Int values, title and desctiption, as one display item.
 */
package com.allevio.mobile.siswa.dallabex.data

data class UiUlasKonselor (
    val title: Int,
    val desctiption: Int
)
