/*
 * Describes a campus both as Gson builds it from JSON and as it is written to and read from an
 * Android Parcel. writeToParcel and the Parcel constructor must stay in lockstep: strings go in
 * directly, while each nullable Boolean, Int or Long gets a leading Int flag. isRecommended is
 * declared in the class body, so it is absent from the parcel and from the data class's equals,
 * hashCode, toString and copy.
 */
package com.allevio.mobile.siswa.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Gson matches JSON keys to the SerializedName on each backing field; keys absent from the reply
 * leave the field null.
 */
data class Kampus(
    @field:SerializedName("address") val address: String? = null,
    @field:SerializedName("kotaid") val kotaid: String? = null,
    @field:SerializedName("subscribe") var subscribe: Boolean? = null,
    @field:SerializedName("statusname") val statusname: String? = null,
    @field:SerializedName("jumlah_program_studi") val jumlahProgramStudi: Int? = null,
    @field:SerializedName("subscriptionuniversityid") val subscriptionuniversityid: String? = null,
    @field:SerializedName("universityid") val universityid: String? = null,
    @field:SerializedName("universityId") val universityId: String? = null,
    @field:SerializedName("url_logo_thumbnail") val urlLogoThumbnail: String? = null,
    @field:SerializedName("provinsiid") val provinsiid: String? = null,
    @field:SerializedName("url_logo") val urlLogo: String? = null,
    @field:SerializedName("statusid") val statusid: String? = null,
    @field:SerializedName("name") val name: String? = null,
    @field:SerializedName("accreditation") val accreditation: String? = null,
    @field:SerializedName("isAds") val isAds: Boolean? = null,
    @field:SerializedName("timeBasedAdsId") val timeBasedAdsId: Long? = null
) : Parcelable {
    /** The campus id the lists act on: universityid, or universityId in some replies. */
    val id: String? get() = universityid ?: universityId

    /** Set on campuses the recommendation lists give (not parcelled). */
    @field:SerializedName("isRecommended") var isRecommended: Boolean? = null

    /**
     * Values are read in writeToParcel's order; for example subscribe = false arrives as flag 1
     * then 0, and readInt() != 0 turns that back into false.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readLong()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(kotaid)
        // Nullable values are written as a presence flag followed by the value
        val subscribe = this.subscribe
        if (subscribe == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Only after flag 1 is the Boolean written, as 1 for true and 0 for false.
            parcel.writeInt(if (subscribe) 1 else 0)
        }
        parcel.writeString(statusname)
        val jumlahProgramStudi = this.jumlahProgramStudi
        if (jumlahProgramStudi == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(jumlahProgramStudi)
        }
        parcel.writeString(subscriptionuniversityid)
        parcel.writeString(universityid)
        // Both id spellings are written so the id getter gives the same value after unparcelling.
        parcel.writeString(universityId)
        parcel.writeString(urlLogoThumbnail)
        parcel.writeString(provinsiid)
        parcel.writeString(urlLogo)
        parcel.writeString(statusid)
        parcel.writeString(name)
        parcel.writeString(accreditation)
        val isAds = this.isAds
        if (isAds == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isAds) 1 else 0)
        }
        val timeBasedAdsId = this.timeBasedAdsId
        // The presence flag is an Int while the value is a Long, so the reader calls readInt and
        // then readLong.
        if (timeBasedAdsId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(timeBasedAdsId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion by its name CREATOR to rebuild a Kampus from a Parcel and to
     * make typed arrays.
     */
    companion object CREATOR : Parcelable.Creator<Kampus> {
        override fun createFromParcel(parcel: Parcel): Kampus {
            return Kampus(parcel)
        }

        override fun newArray(size: Int): Array<Kampus?> {
            return arrayOfNulls(size)
        }
    }
}
