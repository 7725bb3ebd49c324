package util

import filter.FilterItem
import org.json.JSONArray

/** The ids of the chosen filter items as the JSON array a service call takes (numbers stay numbers); velvevex.KampusSearcher's unset (null) lists give []. */
fun idListToJson(items: List<FilterItem>?): JSONArray =
    JSONArray().apply { items?.forEach { put(it.id?.toLongOrNull() ?: it.id) } }

/** The names of the chosen filter items as a JSON array. */
fun namaListToJson(items: List<FilterItem>): JSONArray =
    JSONArray().apply { items.forEach { put(it.nama) } }
