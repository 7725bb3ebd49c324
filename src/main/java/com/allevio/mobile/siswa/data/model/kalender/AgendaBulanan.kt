/*
 * Groups a day label, a start and end date, and a list of Agenda entries into one parcelable unit.
 * Each nullable field is written with a presence flag. Each list element is written inline by
 * calling Agenda's own writeToParcel. createFromParcel consumes the same sequence and hands each
 * element to Agenda.createFromParcel. The layout therefore stays valid only while Agenda's write
 * and read orders match.
 */
package com.allevio.mobile.siswa.data.model.kalender

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class AgendaBulanan(
    var hari: String? = "",
    var tanggalMulai: Long? = 0L,
    var tanggalSelesai: Long? = 0L,
    var arrayAgendaKalender: ArrayList<Agenda>? = ArrayList()
) : Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // hari has no presence flag because writeString and readString carry a null value
        // themselves.
        parcel.writeString(hari)
        if (tanggalMulai == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(tanggalMulai!!)
        }

        if (tanggalSelesai == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(tanggalSelesai!!)
        }

        // A null list writes a single 0. A list of two writes 1, 2 and then two Agenda records. An
        // empty list writes 1, 0, so empty and null stay distinct.
        if (arrayAgendaKalender == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(arrayAgendaKalender!!.size)
            for (agendaKalender in arrayAgendaKalender!!) {
                // Entries carry no length of their own. The reader must consume exactly the fields
                // each Agenda wrote.
                agendaKalender.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<AgendaBulanan> {
        override fun createFromParcel(parcel: Parcel): AgendaBulanan {
            val hari = parcel.readString()

            val tanggalMulai = if (parcel.readInt() == 0) null else parcel.readLong()

            val tanggalSelesai = if (parcel.readInt() == 0) null else parcel.readLong()

            val arrayAgendaKalender = if ( parcel.readInt() == 0 ) null
            else ArrayList<Agenda>().apply {
                val size = parcel.readInt()
                for (i in 0 until size) {
                    add(Agenda.createFromParcel(parcel))
                }
            }

            return AgendaBulanan(hari, tanggalMulai, tanggalSelesai, arrayAgendaKalender)
        }

        override fun newArray(size: Int): Array<AgendaBulanan?> {
            return arrayOfNulls(size)
        }
    }
}
