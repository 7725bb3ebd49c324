package com.allevio.mobile.siswa.data.model.pendaftaran_kampus

import android.os.Parcel
import android.os.Parcelable
import annotation.NameAlias
import filter.FilterItem

data class UniversityTypeFilter(
    @field:NameAlias("universityTypeId")
    private var universityTypeId: String,

    @field:NameAlias("universityTypeName")
    private var universityTypeName: String,

    override var isSelected: Boolean
) : Parcelable, FilterItem {

    // A null value is stored as an empty string.
    override var id: String?
        get() = universityTypeId
        set(value) { universityTypeId = value ?: "" }

    override var nama: String?
        get() = universityTypeName
        set(value) { universityTypeName = value ?: "" }

    /**
     * The write order must match the reads in createFromParcel: id, then name, then the flag as 1
     * or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(universityTypeId)
        dest.writeString(universityTypeName)
        dest.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<UniversityTypeFilter> {
        /**
         * The !! cannot fail on parcels written by writeToParcel, because both fields are non-null
         * Strings.
         */
        override fun createFromParcel(parcel: Parcel) = UniversityTypeFilter(
            parcel.readString()!!, parcel.readString()!!, parcel.readInt() != 0
        )
        override fun newArray(size: Int) = arrayOfNulls<UniversityTypeFilter>(size)
    }
}
