/*
 * Holds one preview record that Gson fills from JSON and that Android passes between components as
 * a Parcelable. Gson maps each JSON key named in @SerializedName onto a property. writeToParcel
 * and the nested Creator flatten and rebuild the same 30 values in one fixed order. The
 * companion's CREATOR field hands that Creator to the platform, so adding or moving a property
 * needs matching edits in the constructor, writeToParcel and createFromParcel.
 */
package com.allevio.mobile.siswa.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GardeVanPreview(
    @SerializedName("gardevanId") var gardevanId: Long = 0,
    @SerializedName("bannerCoverURL") var bannerCoverURL: String = "",
    @SerializedName("bannerId") var bannerId: String = "",
    @SerializedName("bannerSmallURL") var bannerSmallURL: String = "",
    @SerializedName("companyId") var companyId: String = "",
    @SerializedName("createDate") var createDate: Long = 0,
    @SerializedName("groupId") var groupId: String = "",
    @SerializedName("jenjangpendidikan") var jenjangpendidikan: String = "",
    @SerializedName("judul") var judul: String = "",
    @SerializedName("kelasId") var kelasId: String = "",
    @SerializedName("mapelId") var mapelId: String = "",
    @SerializedName("modifiedDate") var modifiedDate: Long = 0,
    @SerializedName("namakelas") var namakelas: String = "",
    @SerializedName("namamapel") var namamapel: String = "",
    @SerializedName("narasumber") var narasumber: String = "",
    @SerializedName("overview") var overview: String = "",
    @SerializedName("sendbirdId") var sendbirdId: String = "",
    @SerializedName("sendbirdURL") var sendbirdURL: String = "",
    @SerializedName("status") var status: Int = 0,
    @SerializedName("statusGardevan") var statusGardevan: String = "",
    @SerializedName("statusByUserId") var statusByUserId: String = "",
    @SerializedName("statusByUserName") var statusByUserName: String = "",
    @SerializedName("tipeGardevan") var tipeGardevan: String = "",
    @SerializedName("userId") var userId: String = "",
    @SerializedName("userName") var userName: String = "",
    @SerializedName("uuid") var uuid: String = "",
    @SerializedName("videoURL") var videoURL: String = "",
    @SerializedName("waktumulai") var waktumulai: Long = 0,
    @SerializedName("waktuselesai") var waktuselesai: Long = 0,
    @SerializedName("youtubeId") var youtubeId: String = ""
) : Parcelable {

    // Returns 0 because no field holds a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // Writes all 30 properties in constructor order: 5 longs, 1 int and 24 strings.
    // createFromParcel reads them back by position, not by name, so both sequences must match
    // exactly. For example, swapping createDate and groupId here would make the reader call
    // readLong where a string was written, and every later value would be corrupt.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(gardevanId)
        out.writeString(bannerCoverURL)
        out.writeString(bannerId)
        out.writeString(bannerSmallURL)
        out.writeString(companyId)
        out.writeLong(createDate)
        out.writeString(groupId)
        out.writeString(jenjangpendidikan)
        out.writeString(judul)
        out.writeString(kelasId)
        out.writeString(mapelId)
        out.writeLong(modifiedDate)
        out.writeString(namakelas)
        out.writeString(namamapel)
        out.writeString(narasumber)
        out.writeString(overview)
        out.writeString(sendbirdId)
        out.writeString(sendbirdURL)
        out.writeInt(status)
        out.writeString(statusGardevan)
        out.writeString(statusByUserId)
        out.writeString(statusByUserName)
        out.writeString(tipeGardevan)
        out.writeString(userId)
        out.writeString(userName)
        out.writeString(uuid)
        out.writeString(videoURL)
        out.writeLong(waktumulai)
        out.writeLong(waktuselesai)
        out.writeString(youtubeId)
    }

    class Creator : Parcelable.Creator<GardeVanPreview> {
        /**
         * Passes values to the constructor positionally, in the order writeToParcel wrote them.
         * Each readString falls back to "" so the non-null String properties never receive null
         * from the parcel.
         */
        override fun createFromParcel(parcel: Parcel): GardeVanPreview {
            return GardeVanPreview(
                parcel.readLong(),
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readLong(),
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readLong(),
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readInt(),
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString() ?: ""
            )
        }

        /**
         * Gives the platform an empty typed array of the requested size, which it then fills with
         * entries built by createFromParcel.
         */
        override fun newArray(size: Int): Array<GardeVanPreview?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GardeVanPreview> = Creator()
    }
}
