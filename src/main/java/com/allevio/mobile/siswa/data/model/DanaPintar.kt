/*
 * Parcels a name, a description and an optional logo number, and the Creator rebuilds the object
 * by reading the same three values in write order.
 */
package com.allevio.mobile.siswa.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class DanaPintar(
    var name: String? = "",
    var description: String? = "",
    var logo: Int? = 0) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DanaPintar> = Creator()
    }

    class Creator : Parcelable.Creator<DanaPintar> {
        override fun createFromParcel(parcel: Parcel): DanaPintar {
            return DanaPintar(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt())
        }

        override fun newArray(size: Int): Array<DanaPintar?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(description)
        // Nullable values are prefixed with a presence flag
        val logo = logo
        if (logo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(logo)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
