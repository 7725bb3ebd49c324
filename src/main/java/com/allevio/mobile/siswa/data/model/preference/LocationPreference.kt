/*
 * Stores a first-time flag and a latitude and longitude pair, defaulting to true and -999.0 for
 * both coordinates, and copies them through a Parcel.
 */
package com.allevio.mobile.siswa.data.model.preference

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class LocationPreference(
    var isFirstTime: Boolean = true,
    var latitude: Double = -999.0,
    var longitude: Double = -999.0
) : Parcelable {
    /**
     * The flag goes first as an int, then latitude before longitude as doubles. createFromParcel
     * reads in the same order, so swapping the two writeDouble calls would silently swap the
     * coordinates.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isFirstTime) 1 else 0)
        dest.writeDouble(latitude)
        dest.writeDouble(longitude)
    }

    override fun describeContents(): Int = 0
    companion object CREATOR : Parcelable.Creator<LocationPreference> {
        override fun createFromParcel(parcel: Parcel): LocationPreference {
            return LocationPreference(parcel.readInt() != 0, parcel.readDouble(), parcel.readDouble())
        }
        override fun newArray(size: Int): Array<LocationPreference?> {
            return arrayOfNulls(size)
        }
    }
}
