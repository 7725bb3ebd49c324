/*
 * Holds a lateinit view of type SekolahJalbevexFilterView. Reading it before assignment throws
 * UninitializedPropertyAccessException.
 */
package com.allevio.mobile.siswa.ui.veltevik.jalbevex.hasil.daftar.filter

import app.base.MvpView
import filter.FilterItem as Filter

class SekolahJalbevexFilterPresenter {
    lateinit var view: SekolahJalbevexFilterView

    interface SekolahJalbevexFilterView : MvpView {
        fun setJenjangOptions(filters: List<Filter>?)
    }
}
