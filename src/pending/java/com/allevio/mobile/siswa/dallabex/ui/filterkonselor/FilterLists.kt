package com.allevio.mobile.siswa.dallabex.ui.filterkonselor

import filter.FilterItem
import org.json.JSONArray

/** The counsellor filter screens' list helpers over filter items. */
object FilterLists {
    /** The items the user selected. */
    @JvmStatic
    fun selected(items: List<FilterItem>): List<FilterItem> = items.filter { it.isSelected }

    /** The ids of the selected items, as the search commands take them. */
    @JvmStatic
    fun selectedIds(items: List<FilterItem>): JSONArray =
        JSONArray().apply { items.filter { it.isSelected }.forEach { put(it.id) } }

    /** Deselects every item. */
    @JvmStatic
    fun clear(items: List<FilterItem>) = items.forEach { it.isSelected = false }
}
