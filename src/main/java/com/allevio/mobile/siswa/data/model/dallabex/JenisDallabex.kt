/*
 * Holds one selectable option with its price, discounted price, name, logo, description and a
 * selection flag, all nullable and mutable. It is parcelled by hand: writeToParcel writes the
 * fields in declaration order, and Creator reads them back in the same order into the constructor,
 * so a change to one must be mirrored in the other. Strings carry their own null marker, while the
 * numeric and Boolean fields are preceded by a presence flag.
 */
package com.allevio.mobile.siswa.data.model.dallabex

import android.os.Parcel
import android.os.Parcelable

data class JenisDallabex(
    var jenisDallabexId: Long?,
    var biaya: Int?,
    var biayaDiskon: Int?,
    var namaJenisDallabex: String?,
    var jenisDallabexLogoId: Long?,
    var jenisDallabexLogoURL: String?,
    var deskripsi: String?,
    var isSelected: Boolean?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are written with a 0/1 presence flag before the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, id 42 writes int 1 then long 42, and null writes only int 0, so the reader
        // must check the flag before reading a value.
        jenisDallabexId?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: run {
            parcel.writeInt(0)
        }
        biaya?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
        biayaDiskon?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
        // writeString can carry null itself, so string fields need no presence flag.
        parcel.writeString(namaJenisDallabex)
        jenisDallabexLogoId?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeString(jenisDallabexLogoURL)
        parcel.writeString(deskripsi)
        // A Boolean takes two ints: true writes 1,1, false writes 1,0 and null writes only 0.
        isSelected?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: run {
            parcel.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<JenisDallabex> {
        override fun createFromParcel(parcel: Parcel): JenisDallabex {
            // Arguments are evaluated left to right, so each flag readInt runs just before the
            // value read it guards, matching the write order.
            return JenisDallabex(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else (parcel.readInt() != 0)
            )
        }

        override fun newArray(size: Int): Array<JenisDallabex?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JenisDallabex> = Creator()
    }
}
