/*
 * Holds a reply record that Gson fills from the JSON keys given in SerializedName, and lets it
 * travel in a Parcel. writeToParcel writes the eight fields in declaration order: each nullable
 * Long as a flag plus its value, and each String directly. createFromParcel must read them back in
 * exactly that order, because a Parcel carries no field names.
 */
package com.allevio.mobile.siswa.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Reply (
    @field:SerializedName("discussionreplyid")
    var discussionreplyid: Long? = 0,
    @field:SerializedName("portraitURL")
    var portraitURL: String = "",
    @field:SerializedName("modifiedDate")
    var modifiedDate: Long? = 0,
    @field:SerializedName("discussionentryid")
    var discussionentryid: Long? = 0,
    @field:SerializedName("fullname")
    var fullname: String = "",
    @field:SerializedName("userId")
    var userId: Long? = 0,
    @field:SerializedName("content")
    var content: String = "",
    @field:SerializedName("createDate")
    var createDate: Long? = 0
) : Parcelable {

    // Nullable longs are written as a presence flag (0 or 1) followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copying the mutable property into a local lets Kotlin smart-cast it to Long after the
        // null check. The same pattern repeats for each nullable field.
        val discussionreplyid = discussionreplyid
        if (discussionreplyid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(discussionreplyid)
        }
        // Strings are non-null here, so they are written with no flag, and the reader asserts
        // non-null with !!.
        parcel.writeString(portraitURL)
        val modifiedDate = modifiedDate
        if (modifiedDate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(modifiedDate)
        }
        val discussionentryid = discussionentryid
        if (discussionentryid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(discussionentryid)
        }
        parcel.writeString(fullname)
        val userId = userId
        if (userId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(userId)
        }
        parcel.writeString(content)
        val createDate = createDate
        if (createDate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(createDate)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that the companion compiles to the static CREATOR field that Android's
     * Parcelable lookup needs.
     */
    companion object CREATOR : Parcelable.Creator<Reply> {
        override fun createFromParcel(parcel: Parcel): Reply {
            // The reads mirror writeToParcel. If discussionreplyid was null, the parcel holds int
            // 0 and then portraitURL. The first readInt() returns 0, no long is read, and the next
            // read takes the string.
            return Reply(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<Reply?> {
            return arrayOfNulls(size)
        }
    }
}
