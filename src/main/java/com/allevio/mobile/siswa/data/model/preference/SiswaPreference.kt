/*
 * Holds an isTesIQDone flag and two integers, lastIQ and stepsIQ, with no defaults, and copies
 * them through a Parcel.
 */
package com.allevio.mobile.siswa.data.model.preference

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class SiswaPreference(
    var isTesIQDone: Boolean,
    var lastIQ: Int,
    var stepsIQ: Int
) : Parcelable {
    /**
     * The flag is stored as 1 or 0, then lastIQ and stepsIQ as raw ints. createFromParcel reads
     * them back by position, so true, 120, 3 is written as 1, 120, 3 and comes back as the same
     * values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isTesIQDone) 1 else 0)
        dest.writeInt(lastIQ)
        dest.writeInt(stepsIQ)
    }

    override fun describeContents(): Int = 0
    companion object CREATOR : Parcelable.Creator<SiswaPreference> {
        override fun createFromParcel(parcel: Parcel): SiswaPreference {
            return SiswaPreference(parcel.readInt() != 0, parcel.readInt(), parcel.readInt())
        }
        override fun newArray(size: Int): Array<SiswaPreference?> {
            return arrayOfNulls(size)
        }
    }
}
