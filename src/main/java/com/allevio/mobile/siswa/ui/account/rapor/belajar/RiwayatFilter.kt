package com.allevio.mobile.siswa.ui.account.rapor.belajar

import android.os.Parcelable
import com.allevio.mobile.siswa.data.model.CustomFilter
import kotlinx.parcelize.Parcelize
import org.json.JSONArray

/**
 * The filter of the report's history lists, handed to and back from their filter screens as the
 * "filter" extra: [items] the choices (subjects or classes: id and name) with their isSelected
 * flags; on a filter screen the picks ([items]), those shown as picked ([selectedItems]) and those
 * it opened with ([defaultItems]). Its text is the flagged ids as a JSON array (the practice
 * commands' listMapelObjString).
 */
@Parcelize
class RiwayatFilter(
    val items: ArrayList<CustomFilter> = ArrayList(),
    val selectedItems: ArrayList<CustomFilter> = ArrayList(),
    val defaultItems: ArrayList<CustomFilter> = ArrayList(),
) : Parcelable {
    override fun toString(): String = JSONArray(items.filter { it.isSelected }.map { it.id }).toString()
}
