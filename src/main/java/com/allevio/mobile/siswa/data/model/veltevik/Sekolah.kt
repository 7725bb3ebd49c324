package com.allevio.mobile.siswa.data.model.veltevik

import annotation.b_2

data class Sekolah(
    @field:b_2("lokasisekolah")
    var lokasisekolah: String? = null,
    @field:b_2("sekolahpintarid")
    var sekolahpintarid: Long? = null,
    @field:b_2("subscription")
    var subscription: Boolean? = null,
    @field:b_2("namasekolah")
    var namasekolah: String? = null,
    @field:b_2("logosekolah")
    var logosekolah: String? = null,
    @field:b_2("statussekolah")
    var statussekolah: String? = null,
    @field:b_2("website")
    var website: String? = null,
    @field:b_2("logosekolahthumbnail")
    var logosekolahthumbnail: String? = null,

    @field:b_2("kotaid")
    var kotaid: Long? = null,
    @field:b_2("kurikulum")
    var kurikulum: String? = null,
    @field:b_2("akreditasi")
    private val _akreditasi: String? = null,
    @field:b_2("alamat")
    var alamat: String? = null,

    @field:b_2("jenjangsekolah")
    var jenjangsekolah: String? = null,
    @field:b_2("jarak")
    var jarak: String? = null,
    @field:b_2("latitude")
    var latitude: Double? = null,
    @field:b_2("longitude")
    var longitude: Double? = null,
) {
    // An empty value stays empty; a missing one is shown as "-"
    val akreditasi: String
        get() = if (_akreditasi != "") {
            _akreditasi ?: "-"
        } else ""

    /**
     * Hash uses only sekolahpintarid while generated equals compares every field; equal objects
     * share an id, so the contract holds.
     */
    override fun hashCode(): Int {
        // toInt keeps the low 32 bits, so 4294967297 hashes to 1; a null id hashes to -1, like id
        // -1.
        return sekolahpintarid?.toInt() ?: -1
    }
}
