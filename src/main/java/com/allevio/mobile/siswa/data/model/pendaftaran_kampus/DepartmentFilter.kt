/*
 * Represents one department option in a selectable filter list. Gson fills the name and id from
 * the JSON keys, and FilterItem exposes them as nama and id together with a selection flag.
 * Parceling keeps the name, id and flag order, so writeToParcel and Creator must change together.
 */
package com.allevio.mobile.siswa.data.model.pendaftaran_kampus

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import filter.FilterItem

data class DepartmentFilter(
    @SerializedName("departmentName")
    private var departmentName : String,

    @SerializedName("departmentId")
    private var departmentId: String,

    private var isSelected : Boolean = false
) : Parcelable, FilterItem
{
    // The name is written first, unlike AccreditationFilter, which writes its value first, and
    // Creator reads the fields back in this same order.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(departmentName)
        dest.writeString(departmentId)
        dest.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getId(): String? = departmentId

    fun setId(value: String?) {
        // A null id falls back to "0", so the non-null field never holds null.
        departmentId = value ?: "0"
    }

    override fun getNama(): String? = departmentName

    fun setNama(value: String?) {
        // A null name becomes an empty string.
        departmentName = value ?: ""
    }

    override fun isSelected(): Boolean {
        return isSelected
    }

    override fun setSelected(isSelected: Boolean) {
        this.isSelected = isSelected
    }

    class Creator : Parcelable.Creator<DepartmentFilter> {
        override fun createFromParcel(parcel: Parcel): DepartmentFilter {
            // The !! makes a null string in the parcel throw, and the flag is read as true for any
            // non-zero int.
            return DepartmentFilter(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<DepartmentFilter?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DepartmentFilter> = Creator()
    }

    // isSelected is part of equality, so toggling selection changes whether two otherwise
    // identical departments match.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DepartmentFilter) return false

        if (departmentName != other.departmentName) return false
        if (departmentId != other.departmentId) return false
        if (isSelected != other.isSelected) return false

        return true
    }
}
