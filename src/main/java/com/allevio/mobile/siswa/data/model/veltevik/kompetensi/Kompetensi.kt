package com.allevio.mobile.siswa.data.model.veltevik.kompetensi

import com.google.gson.annotations.SerializedName

/**
 * The first four fields have no defaults and must be supplied; sekolahId alone is immutable and
 * lacks SerializedName.
 */
data class Kompetensi(
    @SerializedName("nama")
    var nama : String,
    @SerializedName("like")
    var like : Boolean,
    @SerializedName("kompetensiKeahlianId")
    var kompetensiKeahlianId : Long,
    val sekolahId: Long,
    @SerializedName("situsweb")
    var situsweb : String? = null,
    @SerializedName("prospekkerja")
    var prospekkerja : String? = null,
    @SerializedName("akreditasi")
    var akreditasi : String? = null,
    @SerializedName("deskripsi")
    var deskripsi : String? = null,
    @SerializedName("kecocokan")
    var kecocokan : Int? = null
)
