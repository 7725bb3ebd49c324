/*
 * Carries an id and a nama through a Parcel, writing the long and then the string, and reading
 * them back in that same order through the static CREATOR.
 */
package com.allevio.mobile.siswa.data.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class SpinnerData(var id: Long = 0L, var nama: String = "") : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(nama)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField makes CREATOR a plain static field, which is where Android looks for it when
         * recreating a Parcelable.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SpinnerData> =
            object : Parcelable.Creator<SpinnerData> {
                override fun createFromParcel(parcel: Parcel): SpinnerData {
                    return SpinnerData(
                        parcel.readLong(),
                        parcel.readString()!!,
                    )
                }

                override fun newArray(size: Int): Array<SpinnerData?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
