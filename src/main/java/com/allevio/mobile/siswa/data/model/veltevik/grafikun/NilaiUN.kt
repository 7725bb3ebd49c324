package com.allevio.mobile.siswa.data.model.veltevik.grafikun

import annotation.NameAlias

/**
 * The score is kept as text, and either field may be null.
 */
data class NilaiUN(
    @NameAlias("nilai")
    var nilai : String? = null,
    @NameAlias("jurusan")
    var jurusan : String? = null
)
