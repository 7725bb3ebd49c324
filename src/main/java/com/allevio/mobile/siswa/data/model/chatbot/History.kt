/*
 * Parcels a chatbot conversation history record of eighteen fields. It writes longs, ints and
 * strings in declaration order and rebuilds the record from them positionally through the
 * companion CREATOR.
 */
package com.allevio.mobile.siswa.data.model.chatbot

import android.os.Parcel
import android.os.Parcelable

data class History(
    val companyId: Long,
    val createDate: Long,
    val groupId: Long,
    val kategoriId: Long,
    val modifiedDate: Long,
    val percakapanAwal: String,
    val percakapanId: Long,
    val sessionCreatedDate: Long,
    val sessionId: String,
    val status: Int,
    val statusByUserId: String,
    val statusByUserName: String,
    val statusDate: String?,
    val statusPercakapan: String,
    val topikId: Long,
    val userId: Long,
    val userName: String,
    val uuid: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(companyId)
        parcel.writeLong(createDate)
        parcel.writeLong(groupId)
        parcel.writeLong(kategoriId)
        parcel.writeLong(modifiedDate)
        parcel.writeString(percakapanAwal)
        parcel.writeLong(percakapanId)
        parcel.writeLong(sessionCreatedDate)
        parcel.writeString(sessionId)
        parcel.writeInt(status)
        parcel.writeString(statusByUserId)
        parcel.writeString(statusByUserName)
        // statusDate is the only field allowed to be null, and writeString accepts null for it.
        parcel.writeString(statusDate)
        parcel.writeString(statusPercakapan)
        parcel.writeLong(topikId)
        parcel.writeLong(userId)
        parcel.writeString(userName)
        parcel.writeString(uuid)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<History> {
        /**
         * Every string other than statusDate is read with !!, so a null in any of those slots
         * throws a NullPointerException while unparceling.
         */
        override fun createFromParcel(parcel: Parcel): History {
            // Constructor arguments are positional, so each read must match the write at the same
            // index. Swapping two longs would not fail; it would silently mix ids and timestamps.
            return History(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * newArray only allocates a sized array of nulls and reads nothing from any Parcel.
         */
        override fun newArray(size: Int): Array<History?> {
            return arrayOfNulls(size)
        }
    }
}
