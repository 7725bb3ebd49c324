package com.allevio.mobile.siswa.data.model.veltevik.grafikun

import annotation.NameAlias

/**
 * Both fields default to null, so an empty instance can be built and readers must null-check.
 */
data class DataUN(
    @NameAlias("tahun")
    var tahun : Int? = null,
    @NameAlias("nilai")
    var nilai : List<NilaiUN>? = null
)
