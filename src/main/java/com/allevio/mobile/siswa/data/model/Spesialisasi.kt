/*
 * Defines a specialisation item that serves as a FilterItem, exposing its private id and name only
 * through the interface getters and the setters beside them, plus a selection flag a filter can
 * toggle. The Parcelable pair writes and reads the four fields in one fixed order. equals and
 * hashCode both include the selection flag, so toggling it changes equality and the hash.
 */
package com.allevio.mobile.siswa.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import filter.FilterItem

data class Spesialisasi(
    @SerializedName("spesialisasiId") private var spesialisasiId: String = "",
    @SerializedName("namaSpesialisasi") private var namaSpesialisasi: String = "",
    @SerializedName("urlLogo") var urlLogo: String = "",
    private var selected: Boolean = false
): FilterItem, Parcelable {
    override fun getId(): String = spesialisasiId

    override fun getNama(): String = namaSpesialisasi

    fun setId(id: String) {
        this.spesialisasiId = id
    }

    fun setNama(nama: String) {
        this.namaSpesialisasi = nama
    }

    override fun isSelected(): Boolean = selected

    override fun setSelected(selected: Boolean) {
        this.selected = selected
    }

    /**
     * All four fields count, so two items with the same id and name but different selection are
     * not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Spesialisasi) return false

        return spesialisasiId == other.spesialisasiId &&
                namaSpesialisasi == other.namaSpesialisasi &&
                urlLogo == other.urlLogo &&
                selected == other.selected
    }

    /**
     * Combines the same four fields as equals with the usual 31 multiplier, so equal objects hash
     * equally; selected adds 1 or 0 at the end.
     */
    override fun hashCode(): Int {
        var result = spesialisasiId.hashCode()
        result = 31 * result + namaSpesialisasi.hashCode()
        result = 31 * result + urlLogo.hashCode()
        result = 31 * result + (if (selected) 1 else 0)
        return result
    }

    /**
     * Returns only the name, so anything that prints the object shows just the name.
     */
    override fun toString(): String = namaSpesialisasi

    /**
     * Reads in write order; the !! throws NullPointerException if a string slot holds null, which
     * writeToParcel does not produce since these fields are non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(spesialisasiId)
        parcel.writeString(namaSpesialisasi)
        parcel.writeString(urlLogo)
        parcel.writeInt(if (selected) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<Spesialisasi> {
        override fun createFromParcel(parcel: Parcel): Spesialisasi {
            return Spesialisasi(parcel)
        }

        override fun newArray(size: Int): Array<Spesialisasi?> {
            return arrayOfNulls(size)
        }
    }
}
