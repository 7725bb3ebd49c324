/*
 * Carries a named score with an optional icon through an Android Parcel: writeToParcel writes the
 * name, an icon presence flag with the icon, then the score, and the Parcel constructor reads them
 * back in that order for CREATOR to rebuild instances.
 */
package com.allevio.mobile.siswa.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class HasilTes(
    var name: String? = "",
    var icon: Int? = 0,
    var score: Long = 0
): Parcelable {
    /**
     * Reads must follow writeToParcel's order exactly; a null icon arrives as flag 0 with no value
     * after it.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // Nullable values are written as a presence flag followed by the value
        val icon = this.icon
        if (icon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(icon)
        }
        parcel.writeLong(score)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HasilTes> {
        override fun createFromParcel(parcel: Parcel): HasilTes {
            return HasilTes(parcel)
        }

        override fun newArray(size: Int): Array<HasilTes?> {
            return arrayOfNulls(size)
        }
    }
}
