/*
 * Carries three flags and two strings whose defaults are true, false, false and empty, so calling
 * KomunitasPintarPreference() with no arguments gives that starting state. writeToParcel and
 * CREATOR move the values through a Parcel in matching order.
 */
package com.allevio.mobile.siswa.data.model.preference

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class KomunitasPintarPreference(
    var isFirstTime: Boolean = true,
    var isConfirmed: Boolean = false,
    var isCategory: Boolean = false,
    var screenName: String = "",
    var userToken: String = "",
) : Parcelable {

    /**
     * The three booleans go first as ints, then screenName and userToken, and createFromParcel
     * depends on this exact sequence.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isFirstTime) 1 else 0)
        dest.writeInt(if (isConfirmed) 1 else 0)
        dest.writeInt(if (isCategory) 1 else 0)
        dest.writeString(screenName)
        dest.writeString(userToken)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<KomunitasPintarPreference> {
        override fun createFromParcel(parcel: Parcel): KomunitasPintarPreference {
            // Both strings are forced non-null. The properties are non-null String, so
            // writeToParcel never writes null into these slots.
            return KomunitasPintarPreference(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<KomunitasPintarPreference?> {
            return arrayOfNulls(size)
        }
    }
}
