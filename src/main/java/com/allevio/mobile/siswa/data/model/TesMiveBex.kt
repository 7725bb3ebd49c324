/*
 * Parcels a test entry whose nullable icon and nullable hasil list are each preceded by an int
 * presence flag. The list items are written by HasilTes itself and read back through
 * HasilTes.CREATOR in the same sequence.
 */
package com.allevio.mobile.siswa.data.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class TesMiveBex(
    var name: String? = "",
    var icon: Int? = 0,
    var isDone: Boolean = false,
    var hasil: ArrayList<HasilTes>? = arrayListOf()
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // Nullable values are preceded by a presence flag
        val icon = this.icon
        if (icon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(icon)
        }
        parcel.writeInt(if (isDone) 1 else 0)
        val hasil = this.hasil
        // A null list writes only 0. An empty list writes 1 and then size 0, so it comes back as
        // an empty list rather than as null.
        if (hasil == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(hasil.size)
            for (tes in hasil) {
                tes.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TesMiveBex> {
        /**
         * Reads must mirror writeToParcel field for field. For icon 5 the parcel holds 1, 5, while
         * a null icon holds just 0.
         */
        override fun createFromParcel(parcel: Parcel): TesMiveBex {
            val name = parcel.readString()
            val icon = if (parcel.readInt() == 0) null else parcel.readInt()
            // Booleans travel as ints, so any nonzero value reads back as true.
            val isDone = parcel.readInt() != 0
            var hasil: ArrayList<HasilTes>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val list = ArrayList<HasilTes>(size)
                repeat(size) {
                    list.add(HasilTes.CREATOR.createFromParcel(parcel))
                }
                hasil = list
            }
            return TesMiveBex(name, icon, isDone, hasil)
        }

        override fun newArray(size: Int): Array<TesMiveBex?> {
            return arrayOfNulls(size)
        }
    }
}
