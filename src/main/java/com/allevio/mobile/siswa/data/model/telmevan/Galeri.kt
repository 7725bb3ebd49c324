package com.allevio.mobile.siswa.data.model.telmevan

import java.io.Serializable

/** One picture of an institution's or a course's gallery or brochure (foto: a portal path). */
data class Galeri(
    var foto: String? = null,
) : Serializable
