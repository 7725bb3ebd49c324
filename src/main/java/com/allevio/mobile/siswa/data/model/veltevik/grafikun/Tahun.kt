package com.allevio.mobile.siswa.data.model.veltevik.grafikun

import annotation.NameAlias

/**
 * Each field may be null; nothing here ties list to tahunMin or tahunMax.
 */
data class Tahun(
    @NameAlias("tahun_max")
    var tahunMax : Int? = null,
    @NameAlias("tahun_min")
    var tahunMin : Int? = null,
    @NameAlias("list")
    var list : List<Int>? = null
)
