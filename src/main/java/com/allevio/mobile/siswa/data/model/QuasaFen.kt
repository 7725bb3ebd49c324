/*
 * Holds one slider or event entry that Gson fills from JSON using the keys in SerializedName, and
 * that is passed between Android components as a Parcel. writeToParcel emits the eleven fields in
 * constructor order, putting a presence int before each nullable Long or Boolean. createFromParcel
 * reads them back in exactly that order.
 */
package com.allevio.mobile.siswa.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class QuasaFen(
    @field:SerializedName("originalImageUrl") var originalImageUrl: String? = null,
    @field:SerializedName("jenisEvent") var jenisEvent: String? = null,
    @field:SerializedName("waktuEvent") var waktuEvent: Long? = 0,
    @field:SerializedName("smallImageUrl") var smallImageUrl: String? = null,
    @field:SerializedName("groupId") var groupId: Long? = 0,
    @field:SerializedName("publish") var publish: Boolean? = null,
    @field:SerializedName("urlclick") var urlclick: String? = null,
    @field:SerializedName("sliderid") var sliderid: Long? = 0,
    @field:SerializedName("caption") var caption: String? = null,
    @field:SerializedName("judul") var judul: String? = null,
    @field:SerializedName("target") var target: String? = null) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuasaFen> = Creator()
    }

    class Creator : Parcelable.Creator<QuasaFen> {
        override fun createFromParcel(parcel: Parcel): QuasaFen {
            return QuasaFen(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<QuasaFen?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(originalImageUrl)
        parcel.writeString(jenisEvent)
        // Nullable values are prefixed with a presence flag
        val waktuEvent = waktuEvent
        if (waktuEvent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(waktuEvent)
        }
        parcel.writeString(smallImageUrl)
        val groupId = groupId
        if (groupId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(groupId)
        }
        val publish = publish
        if (publish == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (publish) 1 else 0)
        }
        parcel.writeString(urlclick)
        val sliderid = sliderid
        if (sliderid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(sliderid)
        }
        parcel.writeString(caption)
        parcel.writeString(judul)
        // The last three strings need no flag because Parcel.writeString records null itself.
        parcel.writeString(target)
    }

    override fun describeContents(): Int {
        return 0
    }
}
