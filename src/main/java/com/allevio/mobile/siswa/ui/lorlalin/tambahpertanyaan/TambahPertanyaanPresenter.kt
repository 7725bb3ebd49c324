package com.allevio.mobile.siswa.ui.lorlalin.tambahpertanyaan

import android.content.Context
import app.base.MvpView

/** Asking a question, step one: the subjects offered for the chosen school level. */
class TambahPertanyaanPresenter(val context: Context, val view: View) {

    interface View : MvpView {
        fun showListMapel(listMapel: List<String>)
    }
}
