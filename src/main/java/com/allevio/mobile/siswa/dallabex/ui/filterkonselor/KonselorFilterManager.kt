/*
 * Holds a counselor search filter made of five FilterItem lists and a price range, and is passed
 * around as a Parcelable through the Parceler in its companion object. The price setters turn
 * negative values back into their defaults, and the maximum's getter also treats zero as unset, so
 * the isSet checks only report values that were actually chosen. create reads the lists and then
 * the two prices in the same order that write stores them. It assigns the prices through the
 * setters, so restored values are normalized the same way. ratingIdJsonArray expands the first
 * rating into a JSON array of ids.
 */
package com.allevio.mobile.siswa.dallabex.ui.filterkonselor

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import com.allevio.mobile.siswa.dallabex.ui.filterkonselor.FilterLists
import filter.FilterItem
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize
import org.json.JSONArray

@Parcelize
data class KonselorFilterManager (
    var spesialisasis: List<FilterItem> = emptyList(),
    var jenisKelamins: List<FilterItem> = emptyList(),
    var lamaSesis: List<FilterItem> = emptyList(),
    var ratings: List<FilterItem> = emptyList(),
    var dallabexTypes: List<FilterItem> = emptyList()
) : Parcelable {
    /**
     * The sum of the five list sizes; for example, two spesialisasis and one rating give 3.
     */
    val count
        get() = spesialisasis.count() + jenisKelamins.count() + lamaSesis.count() + ratings.count() + dallabexTypes.count()

    var hargaMax: Int = HARGA_MAX_DEFAULT
        get() {
            // A zero maximum means no maximum was chosen
            if (field == 0) {
                // Writing the default back here makes a stored 0, which the setter allows, read as
                // 999999, so isHargaMaxSet is false for both.
                field = HARGA_MAX_DEFAULT
            }
            return field
        }
        set(value) {
            // A negative value restores the default; for example, setting -1 leaves hargaMax at
            // 999999.
            if (value < 0) {
                resetHargaMax()
            } else {
                field = value
            }
        }
    val isHargaMaxSet: Boolean get() = hargaMax != HARGA_MAX_DEFAULT

    var hargaMin: Int = HARGA_MIN_DEFAULT
        set(value) {
            // A negative minimum falls back to 0; zero is also the default, so isHargaMinSet stays
            // false for it.
            if (value < 0) {
                resetHargaMin()
            } else {
                field = value
            }
        }
    val isHargaMinSet: Boolean get() = hargaMin != HARGA_MIN_DEFAULT

    // Every rating from the first selected one up to 5
    val ratingIdJsonArray: JSONArray
        get() {
            val data = JSONArray()
            if (ratings.isEmpty()) {
                return data
            }

            // Only the first entry counts: an id of 3 makes the loop add 3, 4 and 5, and an id of
            // 6 or more adds nothing.
            val minRating = ratings[0].id
            for (rating in minRating.toInt() until 6) {
                data.put(rating)
            }

            return data
        }

    fun resetHargaMax() {
        hargaMax = HARGA_MAX_DEFAULT
    }

    fun resetHargaMin() {
        hargaMin = HARGA_MIN_DEFAULT
    }

    fun clearFilter() {
        // Each list goes to FilterLists.clear; the price range is left as it is, and resetHargaMax
        // and resetHargaMin handle it separately.
        FilterLists.clear(spesialisasis)
        FilterLists.clear(jenisKelamins)
        FilterLists.clear(lamaSesis)
        FilterLists.clear(ratings)
        FilterLists.clear(dallabexTypes)
    }

    companion object : Parceler<KonselorFilterManager> {
        const val HARGA_MAX_DEFAULT = 999999
        const val HARGA_MIN_DEFAULT = 0

        override fun create(parcel: Parcel): KonselorFilterManager {
            val spesialisasis = ArrayList<FilterItem>()
            val jenisKelamins = ArrayList<FilterItem>()
            val lamaSesis = ArrayList<FilterItem>()
            val ratings = ArrayList<FilterItem>()
            val dallabexTypes = ArrayList<FilterItem>()
            // From API 33 (TIRAMISU) the typed readList overload is used and older versions use
            // the deprecated one; both read the lists in the order write stores them.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                parcel.readList(spesialisasis, FilterItem::class.java.classLoader, FilterItem::class.java)
                parcel.readList(jenisKelamins, FilterItem::class.java.classLoader, FilterItem::class.java)
                parcel.readList(lamaSesis, FilterItem::class.java.classLoader, FilterItem::class.java)
                parcel.readList(ratings, FilterItem::class.java.classLoader, FilterItem::class.java)
                parcel.readList(dallabexTypes, FilterItem::class.java.classLoader, FilterItem::class.java)
            } else {
                @Suppress("DEPRECATION")
                parcel.readList(spesialisasis, FilterItem::class.java.classLoader)
                @Suppress("DEPRECATION")
                parcel.readList(jenisKelamins, FilterItem::class.java.classLoader)
                @Suppress("DEPRECATION")
                parcel.readList(lamaSesis, FilterItem::class.java.classLoader)
                @Suppress("DEPRECATION")
                parcel.readList(ratings, FilterItem::class.java.classLoader)
                @Suppress("DEPRECATION")
                parcel.readList(dallabexTypes, FilterItem::class.java.classLoader)
            }
            val savedHargaMax = parcel.readInt()
            val savedHargaMin = parcel.readInt()
            // The prices are set after construction through the setters, so a zero or negative
            // value from the parcel is normalized just as in normal use.
            return KonselorFilterManager(spesialisasis, jenisKelamins, lamaSesis, ratings, dallabexTypes).apply {
                hargaMax = savedHargaMax
                hargaMin = savedHargaMin
            }
        }

        /**
         * The write order must match the read order in create. hargaMax and hargaMin are
         * written after the lists.
         */
        override fun KonselorFilterManager.write(parcel: Parcel, flags: Int) {
            parcel.writeList(spesialisasis)
            parcel.writeList(jenisKelamins)
            parcel.writeList(lamaSesis)
            parcel.writeList(ratings)
            parcel.writeList(dallabexTypes)
            parcel.writeInt(hargaMax)
            parcel.writeInt(hargaMin)
        }
    }
}
