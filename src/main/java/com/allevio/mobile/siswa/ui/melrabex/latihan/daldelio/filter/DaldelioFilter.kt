package com.allevio.mobile.siswa.ui.melrabex.latihan.daldelio.filter

import java.io.Serializable

/**
 * The answer-review filter: chosen question types (tipesoal), answer results (hasiljawaban) and
 * topics. An empty list means no filter on that field; several values are sent comma-separated.
 */
class DaldelioFilter(
    val selectedTypes: ArrayList<String> = ArrayList(),
    val selectedStatuses: ArrayList<String> = ArrayList(),
    val selectedTopics: ArrayList<String> = ArrayList(),
) : Serializable {
    fun copy() = DaldelioFilter(ArrayList(selectedTypes), ArrayList(selectedStatuses), ArrayList(selectedTopics))

    val tipeSoal: String? get() = selectedTypes.joinToString(",").ifEmpty { null }
    val hasilJawaban: String? get() = selectedStatuses.joinToString(",").ifEmpty { null }
}
