/*
 * Carries one quiz entry as a Parcelable: two optional longs, then plain long and string fields.
 * As a data class it also gets equals, hashCode and copy over all six constructor fields.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in matching order.
 */
package com.allevio.mobile.siswa.data.model.telmevan

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Miniquiz(
    var companyId: Long? = 0,
    var createDate: Long? = 0,
    var kategoriId: Long = 0,
    var modifiedDate: Long = 0,
    var soal: String = "",
    var soalSeltedorId: Long = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are preceded by a presence flag (0 = null, 1 = value follows)
        val companyId = this.companyId
        if (companyId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(companyId)
        }
        val createDate = this.createDate
        if (createDate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(createDate)
        }
        parcel.writeLong(kategoriId)
        parcel.writeLong(modifiedDate)
        parcel.writeString(soal)
        parcel.writeLong(soalSeltedorId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Miniquiz> {
        override fun createFromParcel(parcel: Parcel): Miniquiz {
            // Each optional long is read as a flag int and then, only if the flag is nonzero, the
            // long, so a companyId of 7 arrives as 1,7 and null as 0. The !! on soal throws if the
            // parcel held null.
            return Miniquiz(
                if (parcel.readInt()==0) null else parcel.readLong(),
                if (parcel.readInt()==0) null else parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<Miniquiz?> {
            return arrayOfNulls(size)
        }
    }
}
