package app.filter

import android.os.Parcel
import android.os.Parcelable
import filter.FilterItem

/**
 * A filter list passed to FilterSemuaActivity and back under "filter": every choice with its
 * isSelected flag. The choices travel with Parcel.writeList, so they must be Parcelable or
 * Serializable.
 */
class SelectedFilters(list: List<FilterItem?>?) : Parcelable {
    val items: MutableList<FilterItem?>? = list?.toMutableList()

    /** The choices under the name app.kampus.SwitchClickListener (1) passes them by. */
    val filters get() = items

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeList(items)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SelectedFilters> {
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        override fun createFromParcel(source: Parcel): SelectedFilters =
            SelectedFilters(source.readArrayList(SelectedFilters::class.java.classLoader) as List<FilterItem?>?)

        override fun newArray(size: Int): Array<SelectedFilters?> = arrayOfNulls(size)
    }
}
