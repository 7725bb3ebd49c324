/*
 * Carries three lists of FilterItem, primary, secondary and tertiary, through a Parcel.
 * writeToParcel writes the lists in that order, and the private Parcel constructor reads them back
 * in the same order into new ArrayLists, so the two methods must change together. totalCount adds
 * up the three list sizes.
 */
package app.seltedor.filter

import android.os.Parcel
import android.os.Parcelable

import filter.FilterItem

class FilterSelection : Parcelable {
    var primaryItems: List<FilterItem?>? = ArrayList()
    var secondaryItems: List<FilterItem?>? = ArrayList()
    var tertiaryItems: List<FilterItem?>? = ArrayList()

    constructor()

    /**
     * Each readList fills a fresh list that also assigns to its field. It uses FilterItem's class
     * loader so the items can be rebuilt.
     */
    private constructor(`in`: Parcel) {
        `in`.readList(
            ArrayList<FilterItem?>().also { this.primaryItems = it },
            FilterItem::class.java.getClassLoader()
        )
        `in`.readList(
            ArrayList<FilterItem?>().also { this.secondaryItems = it },
            FilterItem::class.java.getClassLoader()
        )
        `in`.readList(
            ArrayList<FilterItem?>().also { this.tertiaryItems = it },
            FilterItem::class.java.getClassLoader()
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeList(this.primaryItems)
        dest.writeList(this.secondaryItems)
        dest.writeList(this.tertiaryItems)
    }

    /**
     * Lists of 2, 0 and 3 items give 5. If any list has been set to null, this throws
     * NullPointerException.
     */
    val totalCount: Int
        get() = primaryItems!!.size + secondaryItems!!.size + tertiaryItems!!.size

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilterSelection> =
            object : Parcelable.Creator<FilterSelection> {
                override fun createFromParcel(source: Parcel): FilterSelection {
                    return FilterSelection(source)
                }

                override fun newArray(size: Int): Array<FilterSelection?> {
                    return arrayOfNulls<FilterSelection>(size)
                }
            }
    }
}
