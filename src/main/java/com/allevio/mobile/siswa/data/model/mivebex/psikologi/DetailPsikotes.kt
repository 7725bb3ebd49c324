/*
 * Holds one psychological-test result and lets Android pass it between components as a Parcel.
 * writeToParcel and Creator.createFromParcel work as a pair, writing and reading fields in one
 * fixed order, so any added, removed or reordered field must change in both. The companion CREATOR
 * is what the Parcelable machinery uses to rebuild instances.
 */
package com.allevio.mobile.siswa.data.model.mivebex.psikologi

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
class DetailPsikotes(
    var hasilId: Long? = 0,
    var isPublish: Boolean? = false,
    var linkHasilGuru: String? = "",
    var tempatTes: String? = "",
    var tanggalTes: String? = "",
    var namaKegiatan: String? = "",
    var modifiedDate: String? = "",
    var linkFileSiswa: String?= "",
    var createDate: String?= "",
    var tanggalTesLong: Long = 0L
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A nullable Long is written as an int marker and then the value only when present, so
        // null stays distinct from zero: null writes just 0, and 5 writes 1 then 5.
        if (hasilId != null) {
            parcel.writeInt(1)
            parcel.writeLong(hasilId!!)
        } else {
            parcel.writeInt(0)
        }
        // isPublish uses the same marker scheme: true writes 1,1, false writes 1,0, and null
        // writes only 0.
        parcel.writeInt(if (isPublish == null) 0 else 1)
        isPublish?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeString(linkHasilGuru)
        parcel.writeString(tempatTes)
        parcel.writeString(tanggalTes)
        parcel.writeString(namaKegiatan)
        parcel.writeString(modifiedDate)
        parcel.writeString(linkFileSiswa)
        parcel.writeString(createDate)
        parcel.writeLong(tanggalTesLong)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DetailPsikotes> {
        override fun createFromParcel(parcel: Parcel): DetailPsikotes {
            // Each positional read consumes the slot that writeToParcel wrote in the same
            // position, and the marker int is read before its value, which is skipped when the
            // marker is 0.
            return DetailPsikotes(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
            )
        }

        override fun newArray(size: Int): Array<DetailPsikotes?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DetailPsikotes> = Creator()
    }
}
