/*
 * Carries a seven-field credential record between Android components as a Parcel. writeToParcel
 * writes the fields in declaration order, and Creator.createFromParcel reads them back in that
 * same order, so the two sequences must be changed together.
 */
package com.allevio.mobile.siswa.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Credential(
    var accessTokenV2: String,
    var actionStatus: Boolean,
    var provider: String,
    var userTargetId: String,
    var actionMessage: String,
    var keyId: String,
    var accessToken: String) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Credential> = Creator()
    }

    class Creator : Parcelable.Creator<Credential> {
        override fun createFromParcel(parcel: Parcel): Credential {
            // Kotlin evaluates the constructor arguments left to right, so each read takes the
            // next slot in write order; a null string in any slot makes its !! throw.
            return Credential(
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Credential?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accessTokenV2)
        // The Boolean is sent as an int, 1 or 0, and the reader treats any non-zero value as true.
        parcel.writeInt(if (actionStatus) 1 else 0)
        parcel.writeString(provider)
        parcel.writeString(userTargetId)
        parcel.writeString(actionMessage)
        parcel.writeString(keyId)
        parcel.writeString(accessToken)
    }

    override fun describeContents(): Int {
        return 0
    }
}
