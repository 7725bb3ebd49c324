/*
 * Holds one discussion comment as Gson maps it from JSON keys, including its nested replies, and
 * lets it be passed between Android components as a Parcel. writeToParcel and the Parcel
 * constructor must use the same field order and types, because a Parcel stores no field names. The
 * replies list is written as a leading count followed by each reply in its own parcel format.
 */
package com.allevio.mobile.siswa.data.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Comment(
        @field:SerializedName("portraitURL")
        var portraitURL: String ="",
        @field:SerializedName("totalvote")
        var totalvote: Int = 0,
        @field:SerializedName("defaultKey")
        var defaultKey: String = "",
        @field:SerializedName("userId")
        var userId: Long = 0,
        @field:SerializedName("content")
        var content: String = "",
        @field:SerializedName("reference")
        var reference: String = "",
        @field:SerializedName("referencedtype")
        var referencedtype: String = "",
        @field:SerializedName("replies")
        var replies: java.util.ArrayList<CommentReply> = java.util.ArrayList<CommentReply>(),
        @field:SerializedName("lokasi")
        var lokasi: String = "",
        @field:SerializedName("lokasiindex")
        var lokasiindex: Int = 0,
        @field:SerializedName("modifiedDate")
        var modifiedDate: Long = 0,
        @field:SerializedName("discussionentryid")
        var discussionentryid: Long = 0,
        @field:SerializedName("fullname")
        var fullname: String = "",
        @field:SerializedName("voteUser")
        var voteUser: String = "",
        @field:SerializedName("lokasiid")
        var lokasiid: Long = 0,
        @field:SerializedName("createDate")
        var createDate: Long = 0,
        @field:SerializedName("totalreply")
        var totalreply: Int = 0,
        @field:SerializedName("referencedid")
        var referencedid: Long = 0
) : Parcelable {
    // Reads values in exactly the order writeToParcel writes them. The !! on each string holds
    // because writeToParcel only writes non-null strings. For replies, the count is read first and
    // then that many replies are read, so two stored replies give a list of size 2 and a stored 0
    // gives an empty list.
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            arrayListOf<CommentReply>().apply { repeat(parcel.readInt()) { this.add(CommentReply.createFromParcel(parcel)) } },
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readLong(),
            parcel.readInt(),
            parcel.readLong()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(portraitURL)
            writeInt(totalvote)
            writeString(defaultKey)
            writeLong(userId)
            writeString(content)
            writeString(reference)
            writeString(referencedtype)
            // The size must come before the replies because their parcel format carries no end
            // marker, and the reader needs the count to know when to stop.
            writeInt(replies.size)
            replies.forEach { it.writeToParcel(parcel, flags) }
            writeString(lokasi)
            writeInt(lokasiindex)
            writeLong(modifiedDate)
            writeLong(discussionentryid)
            writeString(fullname)
            writeString(voteUser)
            writeLong(lokasiid)
            writeLong(createDate)
            writeInt(totalreply)
            writeLong(referencedid)
        }
    }

    // Returning 0 marks that no file descriptors are written into the parcel.
    override fun describeContents(): Int {
        return 0
    }

    // The companion is named CREATOR because Android finds a Parcelable's creator through a static
    // field with that name.
    companion object CREATOR : Parcelable.Creator<Comment> {
        override fun createFromParcel(parcel: Parcel): Comment {
            return Comment(parcel)
        }

        override fun newArray(size: Int): Array<Comment?> {
            return arrayOfNulls(size)
        }
    }
}
