/*
 * Holds four FilterItem lists (province, university type, accreditation and department) and makes
 * them Parcelable so they can be passed between Android components. writeToParcel writes the lists
 * in a fixed order. createFromParcel reads them back in that same order into fresh mutable lists.
 */
package kampus.filter

import android.os.Build
import android.os.Parcel
import android.os.Parcelable

import filter.FilterItem

data class FilterZenteTecManager(
    var provinsi: List<FilterItem>,
    var univType: List<FilterItem>,
    var accreditation : List<FilterItem>,
    var department: List<FilterItem>
) : Parcelable {

    /**
     * All four lists start empty, so totalSize() starts at 0.
     */
    constructor(): this(
        mutableListOf(),
        mutableListOf(),
        mutableListOf(),
        mutableListOf()
    )

    /**
     * Counts the items across all four lists, so 2 provinces plus 1 accreditation gives 3.
     */
    fun totalSize(): Int =
        provinsi.size +
                univType.size +
                accreditation.size +
                department.size

    /**
     * This order must match the read order in createFromParcel, because swapping two lines would
     * load items into the wrong list.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeList(provinsi)
        out.writeList(univType)
        out.writeList(accreditation)
        out.writeList(department)
    }

    /**
     * Returning 0 declares no special contents such as file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FilterZenteTecManager> {
        override fun createFromParcel(parcel: Parcel): FilterZenteTecManager {
            val selectedProvinsi = mutableListOf<FilterItem>()
            val selectedJenis = mutableListOf<FilterItem>()
            val selectedAkreditasi = mutableListOf<FilterItem>()
            val selectedPopularJurusan = mutableListOf<FilterItem>()

            // The readList overload that takes a class exists from API 33 onward, and older
            // versions use the two-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                parcel.readList(selectedProvinsi, FilterItem::class.java.classLoader, FilterItem::class.java)
                parcel.readList(selectedJenis, FilterItem::class.java.classLoader, FilterItem::class.java)
                parcel.readList(selectedAkreditasi, FilterItem::class.java.classLoader, FilterItem::class.java)
                parcel.readList(selectedPopularJurusan, FilterItem::class.java.classLoader, FilterItem::class.java)
            } else {
                parcel.readList(selectedProvinsi, FilterItem::class.java.classLoader)
                parcel.readList(selectedJenis, FilterItem::class.java.classLoader)
                parcel.readList(selectedAkreditasi, FilterItem::class.java.classLoader)
                parcel.readList(selectedPopularJurusan, FilterItem::class.java.classLoader)
            }

            return FilterZenteTecManager(
                selectedProvinsi,
                selectedJenis,
                selectedAkreditasi,
                selectedPopularJurusan
            )
        }

        override fun newArray(size: Int): Array<FilterZenteTecManager?> {
            return arrayOfNulls(size)
        }
    }
}
