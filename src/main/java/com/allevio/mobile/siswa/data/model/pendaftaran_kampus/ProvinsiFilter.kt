package com.allevio.mobile.siswa.data.model.pendaftaran_kampus

import android.os.Parcel
import android.os.Parcelable
import annotation.b_2
import filter.FilterItem

data class ProvinsiFilter(
    @field:b_2("provinsiId") private var provinsiId: String,
    @field:b_2("namaProvinsi") private var namaProvinsi : String,
    override var isSelected: Boolean = false
) : Parcelable, FilterItem {

    override val id: String
        get() = provinsiId

    override val nama: String
        get() = namaProvinsi
    fun setId(provinsiId: String?) {
        // Null maps to "0" so the field, and the string later parcelled, is never null.
        this.provinsiId = provinsiId ?: "0"
    }

    fun setNama(namaProvinsi: String?) {
        this.namaProvinsi = namaProvinsi ?: ""
    }

    /**
     * The write order must match createFromParcel: id, name, then isSelected as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(provinsiId)
        parcel.writeString(namaProvinsi)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ProvinsiFilter> {
        /**
         * The !! operators hold for parcels from writeToParcel, since both strings written are
         * non-null.
         */
        override fun createFromParcel(parcel: Parcel): ProvinsiFilter {
            return ProvinsiFilter(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ProvinsiFilter?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProvinsiFilter> = Creator()
    }



}
