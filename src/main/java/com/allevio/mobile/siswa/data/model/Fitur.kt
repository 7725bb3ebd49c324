/*
 * Mutable holder of a feature's name, icon, new flag and link, each nullable.
 */
package com.allevio.mobile.siswa.data.model

data class Fitur(
    var name: String? = "",
    var icon: Int? = 0,
    var isNew: Boolean? = false,
    var link: String? = ""
)
