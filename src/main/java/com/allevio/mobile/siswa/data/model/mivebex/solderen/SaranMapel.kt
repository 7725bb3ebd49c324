/*
 * Carries three nullable strings as a Parcelable; writeToParcel and CREATOR.createFromParcel must
 * keep the same field order, because the parcel stores values without names.
 */
package com.allevio.mobile.siswa.data.model.mivebex.solderen

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class SaranMapel(
   var statusPublish: String? = "",
   var icon: String? = "",
   var namaMapel: String? = "",
) : Parcelable {

   override fun describeContents(): Int = 0

   override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(statusPublish)
      parcel.writeString(icon)
      parcel.writeString(namaMapel)
   }

   companion object CREATOR : Parcelable.Creator<SaranMapel> {
      /**
       * Strings come back in the order they were written, and a null written by writeString is
       * read back as null.
       */
      override fun createFromParcel(parcel: Parcel): SaranMapel = SaranMapel(
         parcel.readString(),
         parcel.readString(),
         parcel.readString(),
      )

      override fun newArray(size: Int): Array<SaranMapel?> = arrayOfNulls(size)
   }
}
