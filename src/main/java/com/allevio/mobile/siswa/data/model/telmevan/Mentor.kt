package com.allevio.mobile.siswa.data.model.telmevan

/** A mentor (teacher) of a course institution, as /seltedor.mentor answers it. */
data class Mentor(
    var mentorId: Long = 0,
    var institusiId: Long = 0,
    var nama: String? = null,
    var foto: String? = null,
)
