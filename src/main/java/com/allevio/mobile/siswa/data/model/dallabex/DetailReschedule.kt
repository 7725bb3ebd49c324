/*
 * Holds one reschedule record read from JSON by Gson. The raw values stay in private string
 * fields, and public getters expose them in typed form: the five times as Long and the reason
 * unescaped. It implements Parcelable by hand so it can be passed between Android components.
 * writeToParcel writes the eight raw strings, and Creator reads them back by position into the
 * constructor, so both must keep the same order.
 */
package com.allevio.mobile.siswa.data.model.dallabex

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import org.apache.commons.text.StringEscapeUtils

/**
 * Every parameter has a default, so the class can be built with no arguments; the time strings
 * default to "0", which the getters turn into 0.
 */
data class DetailReschedule(
    @SerializedName("jamSelesaiReschedule")
    private val jamSelesaiRescheduleString: String = "0",
    @SerializedName("jamSelesaiSebelumnya")
    private val jamSelesaiSebelumnyaString: String = "0",
    @SerializedName("waktuPengajuanReschedule")
    private val waktuPengajuanRescheduleString: String = "0",
    @SerializedName("statusReschedule")
    val statusReschedule: String = "",
    @SerializedName("alasanReschedule")
    private val alasanRescheduleEscaped: String = "",
    @SerializedName("jamMulaiSebelumnya")
    private val jamMulaiSebelumnyaString: String = "0",
    @SerializedName("jamMulaiReschedule")
    private val jamMulaiRescheduleString: String = "0",
    @SerializedName("actorReschedule")
    val actorReschedule: String = ""
) : Parcelable {

    // The reason arrives Java-escaped and is unescaped for display
    val alasanReschedule: String
        get() = StringEscapeUtils.unescapeJava(alasanRescheduleEscaped)

    // Times arrive as numeric strings; unparsable values fall back to 0
    val jamMulaiReschedule: Long
        get() {
            return try {
                // The inner return leaves the getter directly with the parsed value, e.g. "90"
                // gives 90L, while "", "12.5" or "abc" throw and reach the catch.
                return jamMulaiRescheduleString.toLong()
            } catch (e: Exception) {
                0
            }
        }
    /**
     * Uses the same parsing and fallback as the getter above, applied to the previous start time.
     */
    val jamMulaiSebelumnya: Long
        get() {
            return try {
                return jamMulaiSebelumnyaString.toLong()
            } catch (e: Exception) {
                0
            }
        }
    val jamSelesaiReschedule: Long
        get() {
            return try {
                return jamSelesaiRescheduleString.toLong()
            } catch (e: Exception) {
                0
            }
        }
    val jamSelesaiSebelumnya: Long
        get() {
            return try {
                return jamSelesaiSebelumnyaString.toLong()
            } catch (e: Exception) {
                0
            }
        }
    /**
     * Uses the same fallback for the submission time, so a missing value reads as 0 rather than
     * failing.
     */
    val waktuPengajuanReschedule: Long
        get() {
            return try {
                return waktuPengajuanRescheduleString.toLong()
            } catch (e: Exception) {
                0
            }

        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes the private raw strings rather than the parsed Longs, so an unparsable time or a
        // still-escaped reason survives a parcel round trip unchanged.
        parcel.writeString(jamSelesaiRescheduleString)
        parcel.writeString(jamSelesaiSebelumnyaString)
        parcel.writeString(waktuPengajuanRescheduleString)
        parcel.writeString(statusReschedule)
        parcel.writeString(alasanRescheduleEscaped)
        parcel.writeString(jamMulaiSebelumnyaString)
        parcel.writeString(jamMulaiRescheduleString)
        parcel.writeString(actorReschedule)
    }

    class Creator : Parcelable.Creator<DetailReschedule> {
        override fun createFromParcel(parcel: Parcel): DetailReschedule {
            // Reads the eight strings in exactly the order writeToParcel wrote them; the !! relies
            // on every written field being a non-null String.
            return DetailReschedule(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<DetailReschedule?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DetailReschedule> = Creator()
    }
}
