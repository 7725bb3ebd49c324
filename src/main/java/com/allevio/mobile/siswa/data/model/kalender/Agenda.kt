/*
 * Holds one calendar agenda entry and turns it into an Android Parcel so it can be passed between
 * components. writeToParcel writes the fields in a fixed sequence, and CREATOR.createFromParcel
 * reads them back in that same sequence through the constructor's argument order. The two must
 * change together. Each nullable time is preceded by an int presence flag. The String fields are
 * non-null, so the !! on each read holds for parcels written by this class.
 */
package com.allevio.mobile.siswa.data.model.kalender

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class Agenda(
    var waktuMulai: Long? = 0L,
    var waktuSelesai: Long? = 0L,
    var agendaKalenderId : Long = 0L,
    var judul: String = "",
    var tipe: String = "",
    var lokasiLink: String = "",
    var isiAgenda: String = "",
    var referenceType: String = "",
    var gambar_thumbnail: String = "",
    var gambar: String = "",
    var referenceId: Long = 0L,
    var lokasi: String = "",
    var linkUrl: String = "",
    var deskripsi: String = "",
    var isIngatkan: Boolean = false
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A new field needs a write here and a read at the same position in createFromParcel, or every
     * later read is shifted.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, null writes only 0, while 1500L writes 1 and then 1500.
        if (waktuMulai == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(waktuMulai!!)
        }

        if (waktuSelesai == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(waktuSelesai!!)
        }

        parcel.writeLong(agendaKalenderId)
        parcel.writeString(judul)
        parcel.writeString(tipe)
        parcel.writeString(lokasiLink)
        parcel.writeString(isiAgenda)
        parcel.writeString(referenceType)
        parcel.writeString(gambar_thumbnail)
        parcel.writeString(gambar)
        parcel.writeLong(referenceId)
        parcel.writeString(lokasi)
        parcel.writeString(linkUrl)
        parcel.writeString(deskripsi)
        // A Boolean is stored as the int 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (isIngatkan) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<Agenda> {
        override fun createFromParcel(parcel: Parcel): Agenda {
            return Agenda(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Agenda?> {
            return arrayOfNulls(size)
        }
    }
}
