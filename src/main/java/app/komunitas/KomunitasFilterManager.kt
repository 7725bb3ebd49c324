/*
 * Carries a list of FilterItem tags through a Parcel so it can be passed between Android
 * components. writeToParcel writes the whole list with writeList, and CREATOR reads it back with
 * readList into a new ArrayList. Both sides therefore depend on this single field being written
 * and read in the same order, so any field added must be written and read at the same position on
 * both sides.
 */
package app.komunitas

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import filter.FilterItem

data class KomunitasFilterManager(var tagList: List<FilterItem> = ArrayList()) : Parcelable {

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeList(tagList)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KomunitasFilterManager> =
            object : Parcelable.Creator<KomunitasFilterManager> {
                override fun createFromParcel(
                    source: Parcel
                ): KomunitasFilterManager {
                    val tagList  = ArrayList<FilterItem>()
                    // On API 33 and above the list is read through the typed readList. Older versions use
                    // readList with FilterItem's class loader.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        tagList.let {
                            source.readList(it, FilterItem::class.java.classLoader, FilterItem::class.java)
                        }
                    } else {
                        tagList.let {
                            source.readList(it, FilterItem::class.java.classLoader)
                        }
                    }
                    // An empty parcelled list comes back as an empty ArrayList, not null.
                    return KomunitasFilterManager(tagList)
                }

                override fun newArray(size: Int): Array<KomunitasFilterManager?> = arrayOfNulls(size)
            }
    }
}
