/*
 * Holds one university type as a selectable filter entry, which Gson fills from JSON through the
 * serialized field names and which passes between Android components as a Parcel. The FilterItem
 * accessors read and change the same private fields that writeToParcel and CREATOR copy in a fixed
 * order.
 */
package com.allevio.mobile.siswa.data.model.pendaftaran_kampus

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import filter.FilterItem

data class UniversityTypeFilter(
    @field:SerializedName("universityTypeId")
    private var universityTypeId: String,

    @field:SerializedName("universityTypeName")
    private var universityTypeName: String,

    private var isSelected: Boolean
) : Parcelable, FilterItem {

    override fun isSelected() = isSelected

    override fun setSelected(selected: Boolean) { isSelected = selected }

    // A null value is stored as an empty string.
    override fun getId(): String? = universityTypeId
    fun setId(value: String?) { universityTypeId = value ?: "" }

    override fun getNama(): String? = universityTypeName
    fun setNama(value: String?) { universityTypeName = value ?: "" }

    /**
     * Fields are written as id, then name, then selection as 1 or 0, and createFromParcel reads
     * them back in exactly this order, so reordering either side would swap values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(universityTypeId)
        dest.writeString(universityTypeName)
        dest.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<UniversityTypeFilter> {
        /**
         * Each readString result is forced non-null, so a parcel holding null in a string slot
         * throws here. Any non-zero selection int reads as true.
         */
        override fun createFromParcel(parcel: Parcel) = UniversityTypeFilter(
            parcel.readString()!!, parcel.readString()!!, parcel.readInt() != 0
        )
        override fun newArray(size: Int) = arrayOfNulls<UniversityTypeFilter>(size)
    }
}
