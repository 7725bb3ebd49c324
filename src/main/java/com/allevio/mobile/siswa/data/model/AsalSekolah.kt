/*
 * Holds ten string and id fields filled by Gson through the serialized names and passed between
 * components as a Parcelable. writeToParcel and Creator must keep the same field order, since a
 * parcel is read back strictly in the order it was written.
 */
package com.allevio.mobile.siswa.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AsalSekolah(
    @SerializedName("jenjangpendidikan") var jenjang: String = "",
    @SerializedName("provinsi") var provinsi: String = "",
    @SerializedName("kota") var kota: String = "",
    @SerializedName("sekolah") var sekolah: String = "",
    @SerializedName("namakelas") var kelas: String = "",
    @SerializedName("kelasid") var kelasId: Long = 0L,
    @SerializedName("provinsiIdSiswa") var provinsiId: Long = 0L,
    @SerializedName("kotaIdSiswa") var kotaId: Long = 0L,
    @SerializedName("sekolahIdSiswa") var sekolahId: Long? = 0L,
    @SerializedName("jurusan") var jurusan: String = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(jenjang)
        out.writeString(provinsi)
        out.writeString(kota)
        out.writeString(sekolah)
        out.writeString(kelas)
        // These three ids are non-null Long, so they are written directly; only sekolahId needs a
        // presence flag.
        out.writeLong(kelasId)
        out.writeLong(provinsiId)
        out.writeLong(kotaId)
        // A leading 0/1 marks whether the nullable id follows
        sekolahId.let { id ->
            when (id) {
                null -> out.writeInt(0)
                else -> {
                    out.writeInt(1)
                    out.writeLong(id)
                }
            }
        }
        out.writeString(jurusan)
    }

    class Creator : Parcelable.Creator<AsalSekolah> {
        override fun createFromParcel(parcel: Parcel): AsalSekolah {
            return AsalSekolah(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt().let { flag ->
                    when (flag) {
                        // Any flag other than 0 reads a following long, matching the 1 written for
                        // a present id.
                        0 -> null
                        else -> parcel.readLong()
                    }
                },
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AsalSekolah?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AsalSekolah> = Creator()
    }
}
