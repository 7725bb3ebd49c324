/*
 * Wraps a single Reply stored under the JSON key "JSONObject". It parcels itself by delegating
 * entirely to Reply, so it adds no bytes of its own, and Comment writes these inline after a
 * count.
 */
package com.allevio.mobile.siswa.data.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class CommentReply(
        @field:SerializedName("JSONObject")
        val jsonObject: Reply
) : Parcelable {
    constructor(parcel: Parcel) : this(
            Reply.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        jsonObject.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CommentReply> {
        override fun createFromParcel(parcel: Parcel): CommentReply {
            return CommentReply(parcel)
        }

        override fun newArray(size: Int): Array<CommentReply?> {
            return arrayOfNulls(size)
        }
    }
}
