/*
 * Carries one certificate record of nullable timestamps, ids, a Boolean flag and four strings, and
 * lets Android pass it between components through a Parcel. writeToParcel and the Parcel
 * constructor form a pair that must keep the same field order and encoding. Changing one without
 * the other shifts every later read.
 */
package com.allevio.mobile.siswa.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Sertifikat(
    var tanggalMulai: Long? = 0L,
    var tanggalSelesai: Long? = 0L,
    var tanggalUploadSertifikat: Long? = 0L,
    var pesertaAcaraSertifikatId: Long? = 0L,
    var acaraSertifikatId: Long? = 0L,
    var isLinkLiferay: Boolean? = true,
    var nama: String? = "",
    var emailPeserta: String? = "",
    var linkSertifikat: String? = "",
    var namaPeserta: String? = ""
): Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them: for each Long or Boolean, an
     * int of 0 gives null and anything else means the value follows; the Boolean value is itself
     * an int where any non-zero reads as true.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    // Each nullable value is preceded by a presence flag (0 = null, 1 = value follows)
    override fun writeToParcel(out: Parcel, i: Int) {
        tanggalMulai?.let {
            out.writeInt(1)
            out.writeLong(it)
        } ?: out.writeInt(0)
        tanggalSelesai?.let {
            out.writeInt(1)
            out.writeLong(it)
        } ?: out.writeInt(0)
        tanggalUploadSertifikat?.let {
            out.writeInt(1)
            out.writeLong(it)
        } ?: out.writeInt(0)
        pesertaAcaraSertifikatId?.let {
            out.writeInt(1)
            out.writeLong(it)
        } ?: out.writeInt(0)
        acaraSertifikatId?.let {
            out.writeInt(1)
            out.writeLong(it)
        } ?: out.writeInt(0)
        // A present Boolean takes two ints, so true writes 1,1, false writes 1,0 and null writes
        // only 0.
        isLinkLiferay?.let {
            out.writeInt(1)
            out.writeInt(if (it) 1 else 0)
        } ?: out.writeInt(0)
        // Strings get no presence flag because writeString records null itself and readString
        // returns it back as null.
        out.writeString(nama)
        out.writeString(emailPeserta)
        out.writeString(linkSertifikat)
        out.writeString(namaPeserta)
    }

    /**
     * Android looks this object up by the name CREATOR to rebuild instances; newArray returns an
     * array of the given size filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<Sertifikat> {
        override fun createFromParcel(parcel: Parcel): Sertifikat {
            return Sertifikat(parcel)
        }

        override fun newArray(size: Int): Array<Sertifikat?> {
            return arrayOfNulls(size)
        }
    }

}
