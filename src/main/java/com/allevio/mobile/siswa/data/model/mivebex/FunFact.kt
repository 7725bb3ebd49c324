/*
 * Carries one record of four text fields and two optional integer icon values across Android
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel must handle the fields in
 * the same order, so a change to one needs the same change in the other.
 */
package com.allevio.mobile.siswa.data.model.mivebex

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class FunFact(
   var tipe: String? = "",
   var keterangan: String? = "",
   var populasi: String? = "",
   var tokoh: String? = "",
   var icon: Int? = 0,
   var iconTipe: Int? = 0
) : Parcelable {

   override fun describeContents(): Int = 0

   override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(tipe)
      parcel.writeString(keterangan)
      parcel.writeString(populasi)
      parcel.writeString(tokoh)
      // Nullable values are preceded by a presence flag (0 = null, 1 = value follows)
      val icon = this.icon
      if (icon == null) {
         parcel.writeInt(0)
      } else {
         parcel.writeInt(1)
         parcel.writeInt(icon)
      }
      val iconTipe = this.iconTipe
      if (iconTipe == null) {
         parcel.writeInt(0)
      } else {
         parcel.writeInt(1)
         parcel.writeInt(iconTipe)
      }
   }

   companion object CREATOR : Parcelable.Creator<FunFact> {
      /**
       * Reads back in write order: four strings, then for each icon field a flag int and, only if
       * it is nonzero, the value, so icon 5 arrives as 1,5 and a null icon as a lone 0.
       */
      override fun createFromParcel(parcel: Parcel): FunFact = FunFact(
         parcel.readString(),
         parcel.readString(),
         parcel.readString(),
         parcel.readString(),
         if (parcel.readInt()==0) null else parcel.readInt(),
         if (parcel.readInt()==0) null else parcel.readInt(),
         )

      override fun newArray(size: Int): Array<FunFact?> = arrayOfNulls(size)
   }
}
