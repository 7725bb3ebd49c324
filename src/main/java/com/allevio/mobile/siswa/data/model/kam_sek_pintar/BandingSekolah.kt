/*
 * Holds one school's comparison figures and lets Android pass them between components by
 * flattening them into a Parcel. writeToParcel writes the fields in constructor order, and CREATOR
 * reads them back in that same order, so any field change must be made in both places together.
 */
package com.allevio.mobile.siswa.data.model.kam_sek_pintar

import android.os.Parcel
import android.os.Parcelable

data class BandingSekolah(
  var nilaiAvgSMP: String = "0",
  var jumlahguru: Int? = null,
  var nilaiAvgSMK: String = "0",
  var jarak: String = "0",
  var kurikulum: String = "-",
  var akreditasi: String = "-",
  var jumlahsiswa: Int? = null,
  var nilaiAvgIPA: String = "0",
  var namasekolah: String? = null,
  var logosekolah: String? = null,
  var nilaiAvgIPS: String = "0",
  var status: String? = null,
): Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(nilaiAvgSMP)
    // Nullable ints are written as a presence flag followed by the value
    val jumlahguru = jumlahguru
    if (jumlahguru == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(jumlahguru)
    }
    parcel.writeString(nilaiAvgSMK)
    parcel.writeString(jarak)
    parcel.writeString(kurikulum)
    parcel.writeString(akreditasi)
    val jumlahsiswa = jumlahsiswa
    if (jumlahsiswa == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(jumlahsiswa)
    }
    parcel.writeString(nilaiAvgIPA)
    parcel.writeString(namasekolah)
    parcel.writeString(logosekolah)
    parcel.writeString(nilaiAvgIPS)
    parcel.writeString(status)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<BandingSekolah> {
    override fun createFromParcel(parcel: Parcel): BandingSekolah {
      // Arguments are positional and must follow the write order exactly; the !! reads rely on
      // writeToParcel always writing non-null values for the non-nullable String fields.
      return BandingSekolah(
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
      )
    }

    override fun newArray(size: Int): Array<BandingSekolah?> {
      return arrayOfNulls(size)
    }
  }
}
