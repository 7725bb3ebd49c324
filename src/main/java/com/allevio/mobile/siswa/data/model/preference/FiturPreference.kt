/*
 * Stores four independent on/off flags as a Parcelable and rebuilds them through CREATOR. @Keep
 * stops code shrinking from removing or renaming the class.
 */
package com.allevio.mobile.siswa.data.model.preference

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class FiturPreference(
    var isKonPinInstalled: Boolean,
    var isKomPinInstalled: Boolean,
    var isTemPinInstalled: Boolean,
    var isTesPinInstalled: Boolean
) : Parcelable {

    /**
     * Each flag is written as one int, 1 for true and 0 for false, in constructor order.
     * createFromParcel reads four ints in that same order, so a parcel of 1, 0, 0, 1 gives true
     * only for isKonPinInstalled and isTesPinInstalled.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isKonPinInstalled) 1 else 0)
        dest.writeInt(if (isKomPinInstalled) 1 else 0)
        dest.writeInt(if (isTemPinInstalled) 1 else 0)
        dest.writeInt(if (isTesPinInstalled) 1 else 0)
    }

    override fun describeContents(): Int = 0
    companion object CREATOR : Parcelable.Creator<FiturPreference> {
        override fun createFromParcel(parcel: Parcel): FiturPreference {
            return FiturPreference(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }
        override fun newArray(size: Int): Array<FiturPreference?> {
            return arrayOfNulls(size)
        }
    }
}
