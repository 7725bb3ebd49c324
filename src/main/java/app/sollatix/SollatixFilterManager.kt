/*
 * A Parcelable holder of two FilterItem lists, kategori and lokasi, with value-based equals,
 * hashCode and toString. writeToParcel writes kategori and then lokasi. FilterCreator reads them
 * back in that same order into new ArrayLists. It uses the class-typed readList on API 33 and
 * later and the classloader-only form below that.
 */
package app.sollatix

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import filter.FilterItem

class SollatixFilterManager(var kategori: List<FilterItem>, var lokasi: List<FilterItem>) : Parcelable {
    /**
     * The no-argument constructor starts with two empty lists.
     */
    constructor() : this(ArrayList<FilterItem>(), ArrayList<FilterItem>())

    class FilterCreator : Parcelable.Creator<SollatixFilterManager> {
        override fun createFromParcel(parcel: Parcel): SollatixFilterManager {
            val listingKategori = ArrayList<FilterItem>()
            val listingLokasi = ArrayList<FilterItem>()
            // The three-argument readList overload exists only from Tiramisu; older releases have
            // only the classloader form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                parcel.readList(listingKategori, FilterItem::class.java.classLoader, FilterItem::class.java)
                parcel.readList(listingLokasi, FilterItem::class.java.classLoader, FilterItem::class.java)
            } else {
                parcel.readList(listingKategori, FilterItem::class.java.classLoader)
                parcel.readList(listingLokasi, FilterItem::class.java.classLoader)
            }
            return SollatixFilterManager(listingKategori, listingLokasi)
        }

        override fun newArray(size: Int): Array<SollatixFilterManager?>? = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SollatixFilterManager) return false
        if (this.kategori != other.kategori) return false
        return this.lokasi == other.lokasi
    }

    override fun hashCode(): Int {
        // 31 * kategori hash + lokasi hash. It uses the same two lists that equals compares, so
        // equal objects get equal hashes.
        return (this.kategori.hashCode() * 31) + this.lokasi.hashCode()
    }

    override fun toString(): String {
        return "SollatixFilterManager(kategori=" + this.kategori + ", lokasi=" + this.lokasi + ")"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order must match createFromParcel: kategori first, then lokasi.
        dest.writeList(this.kategori as MutableList<*>?)
        dest.writeList(this.lokasi as MutableList<*>?)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SollatixFilterManager> = FilterCreator()
    }
}
