package com.allevio.mobile.siswa.ui.dratero.filterkampus

import filter.FilterItem

/**
 * The campus filter of a major's campus list (velvevex.VelveVexFragment). Only its Listener is
 * written: the dialog's views, the lists it offers and where it loads them from are in no file, so
 * the fragment's initialize/open/updateFilter calls wait (README).
 */
class FilterKampusDialog(val listener: Listener) {

    /** The choices the dialog hands back, one call per filter group. */
    interface Listener {
        fun onProvinsiFiltered(provinsiArray: List<FilterItem>)
        fun onPolitekniksFiltered(politekniks: List<FilterItem>)
        fun onUniversityTypesFiltered(universityTypes: List<FilterItem>)
        fun onUniversityStatusesFiltered(universityStatuses: List<FilterItem>)
        fun onJurusanSelected(majors: List<FilterItem>)
    }
}
