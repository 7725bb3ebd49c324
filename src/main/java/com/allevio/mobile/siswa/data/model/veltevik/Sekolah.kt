/*
 * Maps one school's JSON record through Gson into nullable properties, then derives a never-null
 * accreditation text and a hash keyed on the school id.
 */
package com.allevio.mobile.siswa.data.model.veltevik

import com.google.gson.annotations.SerializedName

data class Sekolah(
    @field:SerializedName("lokasisekolah")
    var lokasisekolah: String? = null,
    @field:SerializedName("sekolahpintarid")
    var sekolahpintarid: Long? = null,
    @field:SerializedName("subscription")
    var subscription: Boolean? = null,
    @field:SerializedName("namasekolah")
    var namasekolah: String? = null,
    @field:SerializedName("logosekolah")
    var logosekolah: String? = null,
    @field:SerializedName("statussekolah")
    var statussekolah: String? = null,
    @field:SerializedName("website")
    var website: String? = null,
    @field:SerializedName("logosekolahthumbnail")
    var logosekolahthumbnail: String? = null,

    @field:SerializedName("kotaid")
    var kotaid: Long? = null,
    @field:SerializedName("kurikulum")
    var kurikulum: String? = null,
    @field:SerializedName("akreditasi")
    private val _akreditasi: String? = null,
    @field:SerializedName("alamat")
    var alamat: String? = null,

    @field:SerializedName("jenjangsekolah")
    var jenjangsekolah: String? = null,
    @field:SerializedName("jarak")
    var jarak: String? = null,
    @field:SerializedName("latitude")
    var latitude: Double? = null,
    @field:SerializedName("longitude")
    var longitude: Double? = null,
) {
    // An empty value stays empty; a missing one is shown as "-"
    val akreditasi: String
        get() = if (_akreditasi != "") {
            // The raw value is private, so callers only see this derived text, yet it still takes
            // part in equals and copy.
            _akreditasi ?: "-"
        } else ""

    /**
     * Only hashCode is replaced, so equals still compares every constructor property.
     */
    override fun hashCode(): Int {
        // toInt keeps the low 32 bits, so 4294967297 hashes to 1, and a null id gives -1.
        return sekolahpintarid?.toInt() ?: -1
    }
}
