/*
 * Plain value holder for one slide: an Int icon and three text fields.
 */
package com.allevio.mobile.siswa.data.model

data class Slider(
    var icon: Int = 0,
    var title: String = "",
    var subtitle: String = "",
    var description: String = "",
)
