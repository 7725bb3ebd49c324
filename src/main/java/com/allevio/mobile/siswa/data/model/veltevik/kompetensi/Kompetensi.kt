package com.allevio.mobile.siswa.data.model.veltevik.kompetensi

import annotation.NameAlias

/**
 * The first four fields have no defaults and must be supplied; sekolahId alone is immutable and
 * lacks NameAlias.
 */
data class Kompetensi(
    @NameAlias("nama")
    var nama : String,
    @NameAlias("like")
    var like : Boolean,
    @NameAlias("kompetensiKeahlianId")
    var kompetensiKeahlianId : Long,
    val sekolahId: Long,
    @NameAlias("situsweb")
    var situsweb : String? = null,
    @NameAlias("prospekkerja")
    var prospekkerja : String? = null,
    @NameAlias("akreditasi")
    var akreditasi : String? = null,
    @NameAlias("deskripsi")
    var deskripsi : String? = null,
    @NameAlias("kecocokan")
    var kecocokan : Int? = null
)
