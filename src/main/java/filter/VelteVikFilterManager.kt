/*
 * Holds three filter lists (kota, status, jenjang) and carries them between Android components as
 * a Parcelable. writeToParcel writes the lists in that order, and CREATOR reads them back in the
 * same order, using the typed readList on API 33 and later.
 */
package filter

import android.os.Build
import android.os.Parcel
import android.os.Parcelable

data class VelteVikFilterManager(
    var kotaList: MutableList<FilterItem> = mutableListOf(),
    var statusList: MutableList<FilterItem> = mutableListOf(),
    var jenjangList: MutableList<FilterItem> = mutableListOf()
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VelteVikFilterManager> {
            override fun createFromParcel(parcel: Parcel): VelteVikFilterManager {
                val kotaList = mutableListOf<FilterItem>()
                val statusList = mutableListOf<FilterItem>()
                val jenjangList = mutableListOf<FilterItem>()
                // API 33 added the readList overload that takes the element class, while older
                // versions only take the class loader.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    parcel.readList(kotaList, FilterItem::class.java.classLoader, FilterItem::class.java)
                    parcel.readList(statusList, FilterItem::class.java.classLoader, FilterItem::class.java)
                    parcel.readList(jenjangList, FilterItem::class.java.classLoader, FilterItem::class.java)
                } else {
                    parcel.readList(kotaList, FilterItem::class.java.classLoader)
                    parcel.readList(statusList, FilterItem::class.java.classLoader)
                    parcel.readList(jenjangList, FilterItem::class.java.classLoader)
                }

                return VelteVikFilterManager(
                    kotaList, statusList, jenjangList
                )
            }

            override fun newArray(size: Int): Array<VelteVikFilterManager?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Counts every item in the three lists, selected or not: lists of 3, 2 and 4 items give 9.
     */
    fun countAll() = kotaList.size + statusList.size + jenjangList.size

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order must stay in step with createFromParcel, which reads kota, status, then
        // jenjang.
        parcel.writeList(kotaList)
        parcel.writeList(statusList)
        parcel.writeList(jenjangList)
    }
}
