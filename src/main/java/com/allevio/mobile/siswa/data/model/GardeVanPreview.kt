package com.allevio.mobile.siswa.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import annotation.NameAlias

@Keep
data class GardeVanPreview(
    @NameAlias("gardevanId") var gardevanId: Long = 0,
    @NameAlias("bannerCoverURL") var bannerCoverURL: String = "",
    @NameAlias("bannerId") var bannerId: String = "",
    @NameAlias("bannerSmallURL") var bannerSmallURL: String = "",
    @NameAlias("companyId") var companyId: String = "",
    @NameAlias("createDate") var createDate: Long = 0,
    @NameAlias("groupId") var groupId: String = "",
    @NameAlias("jenjangpendidikan") var jenjangpendidikan: String = "",
    @NameAlias("judul") var judul: String = "",
    @NameAlias("kelasId") var kelasId: String = "",
    @NameAlias("mapelId") var mapelId: String = "",
    @NameAlias("modifiedDate") var modifiedDate: Long = 0,
    @NameAlias("namakelas") var namakelas: String = "",
    @NameAlias("namamapel") var namamapel: String = "",
    @NameAlias("narasumber") var narasumber: String = "",
    @NameAlias("overview") var overview: String = "",
    @NameAlias("sendbirdId") var sendbirdId: String = "",
    @NameAlias("sendbirdURL") var sendbirdURL: String = "",
    @NameAlias("status") var status: Int = 0,
    @NameAlias("statusGardevan") var statusGardevan: String = "",
    @NameAlias("statusByUserId") var statusByUserId: String = "",
    @NameAlias("statusByUserName") var statusByUserName: String = "",
    @NameAlias("tipeGardevan") var tipeGardevan: String = "",
    @NameAlias("userId") var userId: String = "",
    @NameAlias("userName") var userName: String = "",
    @NameAlias("uuid") var uuid: String = "",
    @NameAlias("videoURL") var videoURL: String = "",
    @NameAlias("waktumulai") var waktumulai: Long = 0,
    @NameAlias("waktuselesai") var waktuselesai: Long = 0,
    @NameAlias("youtubeId") var youtubeId: String = ""
) : Parcelable {

    // Zero because no field holds a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // Field order here is the wire format: createFromParcel reads the values back in exactly this
    // sequence, so adding, removing or reordering a field means changing both lists together, or
    // later values get misread.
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
        override fun createFromParcel(parcel: Parcel): GardeVanPreview {
            // Positional arguments must follow the write order in writeToParcel exactly: readLong,
            // readInt and readString calls consume the bytes the matching write produced.
            return GardeVanPreview(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()
            )
        }

        /**
         * Slots start as null and are filled in as elements are read.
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
