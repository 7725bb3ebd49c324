/*
 * Holds two FilterItem lists, mapelList and jenjangList, and carries them through a Parcel.
 * writeToParcel writes mapelList and then jenjangList, and the parcel constructor, reached through
 * CREATOR, reads them back in that same order.
 */
package app.filter2

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import filter.FilterItem

data class LiveFilterState(
    var mapelList: List<FilterItem> = mutableListOf(),
    var jenjangList: List<FilterItem> = mutableListOf(),
) : Parcelable {
    /**
     * Starts from the default empty mutable lists and fills them in place, which the MutableList
     * casts rely on.
     */
    constructor(parcel: Parcel) : this() {
        // From API 33 the readList overload that also takes the element class is used; older
        // versions use the overload that takes only the class loader.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // API 33+ read path
            parcel.readList(mapelList as MutableList<FilterItem>, FilterItem::class.java.classLoader, FilterItem::class.java)
            parcel.readList(jenjangList as MutableList<FilterItem>, FilterItem::class.java.classLoader, FilterItem::class.java)
        } else {
            parcel.readList(mapelList, FilterItem::class.java.classLoader)
            parcel.readList(jenjangList, FilterItem::class.java.classLoader)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeList(mapelList)
        parcel.writeList(jenjangList)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "GardeVanFilterManager(mapelList=$mapelList, jenjangList=$jenjangList)"
    }

    companion object CREATOR : Parcelable.Creator<LiveFilterState> {
        override fun createFromParcel(parcel: Parcel): LiveFilterState {
            return LiveFilterState(parcel)
        }

        override fun newArray(size: Int): Array<LiveFilterState?> {
            return arrayOfNulls(size)
        }
    }
}
