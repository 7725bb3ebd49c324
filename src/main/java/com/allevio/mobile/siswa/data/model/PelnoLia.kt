/*
 * A news item that Gson fills from JSON through the SerializedName keys and that Android can pass
 * between components as a Parcelable. writeToParcel flattens all eighteen properties in
 * constructor order, and Creator.createFromParcel reads them back in that same order, so the two
 * lists must change together. Every property has a default, so JSON that lacks a key leaves an
 * empty string, zero or false.
 */
package com.allevio.mobile.siswa.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PelnoLia(
    @field:SerializedName("isiberita") var isiberita: String = "",
    @field:SerializedName("image") var image: String = "",
    @field:SerializedName("author") var author: String = "",
    @field:SerializedName("getOpsishare") var getOpsishare: String = "",
    @field:SerializedName("tanggalterbit") var tanggalterbit: String = "",
    @field:SerializedName("statistik") var statistik: Int = 0,
    @field:SerializedName("jumlahlike") var jumlahlike: Int = 0,
    @field:SerializedName("getOpsikomentar") var getOpsikomentar: String = "",
    @field:SerializedName("beritaid") var beritaid: String = "",
    @field:SerializedName("userName") var userName: String = "",
    @field:SerializedName("jumlahkomentar") var jumlahkomentar: Int = 0,
    @field:SerializedName("universityid") var universityid: String = "",
    @field:SerializedName("ampURL") var ampURL: String = "",
    @field:SerializedName("ampURL2") var ampURL2: String = "",
    @field:SerializedName("imagefileentryid") var imagefileentryid: String = "",
    @field:SerializedName("shareURL") var shareURL: String = "",
    @field:SerializedName("judulberita") var judulberita: String = "",
    @field:SerializedName("isliked") var isliked: Boolean = false
) : Parcelable {

    /**
     * Returns 0 because only strings and ints are written, with no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(isiberita)
        out.writeString(image)
        out.writeString(author)
        out.writeString(getOpsishare)
        out.writeString(tanggalterbit)
        out.writeInt(statistik)
        out.writeInt(jumlahlike)
        out.writeString(getOpsikomentar)
        out.writeString(beritaid)
        out.writeString(userName)
        out.writeInt(jumlahkomentar)
        out.writeString(universityid)
        out.writeString(ampURL)
        out.writeString(ampURL2)
        out.writeString(imagefileentryid)
        out.writeString(shareURL)
        out.writeString(judulberita)
        // The flag is stored as an int, 1 or 0, and read back as true for any nonzero value.
        out.writeInt(if (isliked) 1 else 0)
    }

    class Creator : Parcelable.Creator<PelnoLia> {
        override fun createFromParcel(parcel: Parcel): PelnoLia {
            // Reads must match the write order exactly: arguments 6, 7 and 11 are Ints, and the
            // last is the like flag. Each !! throws if a string slot reads back as null.
            return PelnoLia(
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readString()!!, parcel.readInt(), parcel.readInt(), parcel.readString()!!,
                parcel.readString()!!, parcel.readString()!!, parcel.readInt(), parcel.readString()!!,
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PelnoLia?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PelnoLia> = Creator()
    }

}
