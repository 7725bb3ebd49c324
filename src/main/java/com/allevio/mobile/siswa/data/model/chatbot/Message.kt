/*
 * Carries one chatbot message, with its session, user and conversation ids, timestamp and a
 * mutable like status, through a Parcel; writeToParcel and CREATOR must keep the same field order
 * and types, because Parcel values are read back by position, not by name.
 */
package com.allevio.mobile.siswa.data.model.chatbot

import android.os.Parcel
import android.os.Parcelable

data class Message(
    val topik: String,
    val roleMessage: String,
    val kategori: String,
    val sessionId: Long,
    val message: String,
    val userId: Long,
    val percakapanId: Long,
    val timestamp: Long,
    var statusLike : Int = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(topik)
        parcel.writeString(roleMessage)
        parcel.writeString(kategori)
        parcel.writeLong(sessionId)
        parcel.writeString(message)
        parcel.writeLong(userId)
        parcel.writeLong(percakapanId)
        parcel.writeLong(timestamp)
        // Written last, so the final readInt in createFromParcel restores it.
        parcel.writeInt(statusLike)
    }

    /**
     * Zero means no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Message> {
        /**
         * Each readString()!! throws if that slot held null.
         */
        override fun createFromParcel(parcel: Parcel): Message {
            // Fields are read in the same order writeToParcel writes them
            return Message(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Message?> {
            // The returned array has size null slots for the caller to fill.
            return arrayOfNulls(size)
        }
    }

}
