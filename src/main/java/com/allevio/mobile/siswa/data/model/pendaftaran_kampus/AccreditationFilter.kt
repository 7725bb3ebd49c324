/*
 * Represents one accreditation option in a selectable filter list. Gson fills the value and name
 * from the JSON keys, and FilterItem exposes them as id and nama together with a selection flag.
 * The class is parcelable, so a list and its selection state can move between screens, and
 * writeToParcel and Creator must keep the same three-field order.
 */
package com.allevio.mobile.siswa.data.model.pendaftaran_kampus

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import filter.FilterItem

data class AccreditationFilter(
    @SerializedName("accreditationValue")
    private var accreditationValue: String,

    @SerializedName("accreditationName")
    private var accreditationName: String,

    private var isSelected : Boolean = false
) : Parcelable, FilterItem
{
    override fun getId(): String? = accreditationValue

    fun setId(value: String?) {
        // A null id falls back to "NA", so the non-null field never holds null.
        accreditationValue = value ?: "NA"
    }

    override fun getNama(): String? = accreditationName

    fun setNama(value: String?) {
        // A null name falls back to "Akreditasi NA".
        accreditationName = value ?: "Akreditasi NA"
    }

    override fun isSelected(): Boolean {
        return isSelected
    }

    override fun setSelected(isSelected: Boolean) {
        this.isSelected = isSelected
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(accreditationValue)
        out.writeString(accreditationName)
        out.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AccreditationFilter> {
        override fun createFromParcel(parcel: Parcel): AccreditationFilter {
            // The reads follow writeToParcel's order of value, name and flag. The !! makes a null
            // string in the parcel throw instead of building a broken filter.
            return AccreditationFilter(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AccreditationFilter?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccreditationFilter> = Creator()
    }

    // This compares the same three fields the data class uses for hashCode, including isSelected,
    // so a selected and an unselected copy of one option are not equal.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccreditationFilter) return false

        if (accreditationValue != other.accreditationValue) return false
        if (accreditationName != other.accreditationName) return false
        if (isSelected != other.isSelected) return false

        return true
    }
}
