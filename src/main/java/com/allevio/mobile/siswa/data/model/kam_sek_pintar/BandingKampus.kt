/*
 * Carries one record's thirteen fields between Android components as a Parcelable. writeToParcel
 * writes the fields in declaration order, and the Parcel constructor, reached through CREATOR,
 * reads them back in that same order, so the two must always be changed together.
 */
package com.allevio.mobile.siswa.data.model.kam_sek_pintar

import android.os.Parcel
import android.os.Parcelable

data class BandingKampus(
    var ukt_maksimal: String = "0",
    var departmentid: String?,
    var namakampus: String?,
    var kuota: Int?,
    var akreditasi: String = "-",
    var namajurusan: String?,
    var passinggrade: Double?,
    var universityid: String?,
    var url_logo_thumbnail: String?,
    var url_logo: String?,
    var pendaftar: Int?,
    var facultydepartmentid: String?,
    var ukt_minimal: String = "0"
): Parcelable {
    /**
     * Reads fields in the exact order writeToParcel wrote them. Each nullable number reads its 0/1
     * flag first: a kuota flag of 0 yields null and reads no further int. The !! on the three
     * non-null strings holds because writeToParcel writes them from non-null properties.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString()!!,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ukt_maksimal)
        parcel.writeString(departmentid)
        parcel.writeString(namakampus)
        // Nullable values are prefixed with a presence flag (0 = null, 1 = value follows)
        val kuota = kuota
        if (kuota == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(kuota)
        }
        parcel.writeString(akreditasi)
        parcel.writeString(namajurusan)
        // Same flag scheme as kuota, written in two steps: a passinggrade of 72.5 writes 1 then
        // 72.5, and null writes only 0.
        parcel.writeInt(passinggrade.let { if (it == null) 0 else 1 })
        passinggrade?.let { parcel.writeDouble(it) }
        parcel.writeString(universityid)
        parcel.writeString(url_logo_thumbnail)
        parcel.writeString(url_logo)
        val pendaftar = pendaftar
        if (pendaftar == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(pendaftar)
        }
        parcel.writeString(facultydepartmentid)
        parcel.writeString(ukt_minimal)
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses this CREATOR to rebuild instances and typed arrays when unparcelling. newArray
     * returns empty slots for the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<BandingKampus> {
        override fun createFromParcel(parcel: Parcel): BandingKampus {
            return BandingKampus(parcel)
        }

        override fun newArray(size: Int): Array<BandingKampus?> {
            return arrayOfNulls(size)
        }
    }
}
