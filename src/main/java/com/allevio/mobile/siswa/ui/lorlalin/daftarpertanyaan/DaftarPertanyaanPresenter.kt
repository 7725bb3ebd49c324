/*
 * Holds what the question list screen needs: a preference manager built from the context and two
 * ApiCaller instances that share one executor from ServiceLocator. The callbacks in this package
 * send their parsed results back through view.
 */
package com.allevio.mobile.siswa.ui.lorlalin.daftarpertanyaan

import android.content.Context

import app.di.ServiceLocator

import app.base.MvpView
import app.ui.UserPreferenceManager

import com.allevio.mobile.siswa.data.model.SoalTerbaru

import filter.FilterItem

import remote.api.ApiCaller

class DaftarPertanyaanPresenter(context: Context, val view: View)  {

    val repository = UserPreferenceManager(context)
    val executor = ServiceLocator.provideExecutor()

    val jenjangLoader = ApiCaller(executor)
    val mapelLoader = ApiCaller(executor)

    interface View : MvpView {
        fun showSoal(data: ArrayList<SoalTerbaru>)
        fun showJenjang(data: List<String>)
        fun showMapel(data: List<String>)
        fun showOptions(data: List<FilterItem>)
    }
}
