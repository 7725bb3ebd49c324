/*
 * Models a selectable province option that Gson can decode, FilterItem code can list and toggle,
 * and Android can pass between components as a Parcelable. The overrides expose its private
 * properties to that interface.
 */
package com.allevio.mobile.siswa.data.model.pendaftaran_kampus

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import filter.FilterItem

data class ProvinsiFilter(
    @field:SerializedName("provinsiId") private var provinsiId: String,
    @field:SerializedName("namaProvinsi") private var namaProvinsi : String,
    private var isSelected: Boolean = false
) : Parcelable, FilterItem {

    override fun isSelected() = isSelected

    override fun setSelected(selected: Boolean) { isSelected = selected }

    override fun getId(): String = provinsiId

    override fun getNama(): String = namaProvinsi

    fun setId(provinsiId: String?) {
        // A null id becomes "0", so provinsiId stays non-null and can be parceled.
        this.provinsiId = provinsiId ?: "0"
    }

    fun setNama(namaProvinsi: String?) {
        this.namaProvinsi = namaProvinsi ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order is id, then name, then the flag as 1 or 0, and it must match the reads
        // in createFromParcel.
        parcel.writeString(provinsiId)
        parcel.writeString(namaProvinsi)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ProvinsiFilter> {
        override fun createFromParcel(parcel: Parcel): ProvinsiFilter {
            // The !! calls throw if either string reads back as null.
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
