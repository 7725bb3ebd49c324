/*
 * Supplies the counselor filter screen with its option lists. Specializations and jenis dallabex
 * types come from network calls, while gender, session length and rating options are built in
 * place. Both network loaders work on one session from SessionManager: each assigns the session's
 * callback, then starts its request, and the callback parses the JSON and passes the list to the
 * view. Parse and request errors are only printed or logged and leave the view without that list.
 */
package com.allevio.mobile.siswa.dallabex.ui.filterkonselor

import android.content.Context
import app.base.MvpView as BaseView
import app.valmevel.ValmevelService as ValmevelUserService
import callback.ResponseCallback
import com.allevio.mobile.siswa.data.model.CustomFilter
import com.allevio.mobile.siswa.data.model.Spesialisasi
import com.allevio.mobile.siswa.data.model.dallabex.JenisDallabex
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import config.ApiConstants
import filter.FilterItem
import jeniskonseling.JenisDallabexService
import app.api.ApiClient as Session
import org.json.JSONException
import org.json.JSONObject
import om.SessionManager
import timber.log.Timber

class FilterKonselorPresenter(var context: Context, var view: View) {
    private val session: Session
    private val bimbinganuserService: ValmevelUserService
    private val jeniskonselingService: JenisDallabexService

    /**
     * Both services are built on the same session object whose callback field the loaders assign.
     */
    init {
        session = SessionManager.getSession()
        bimbinganuserService = ValmevelUserService(session)
        jeniskonselingService = JenisDallabexService(session)
    }

    private fun loadDallabexTypesFilter() {
        session.callback = object : ResponseCallback {
            override fun onSuccess(result: JSONObject) {
                Timber.d("onSuccess loadDallabexTypesFilter: %s", result)
                try {
                    // A missing "jenisDallabex" array throws JSONException, which is logged, and
                    // the view gets no list.
                    val dallabexTypeList = Gson().fromJson<ArrayList<JenisDallabex>>(
                        result.getJSONArray("jenisDallabex").toString(),
                        object :
                            TypeToken<ArrayList<JenisDallabex>>() {
                        }.type
                    )
                    val filterList: MutableList<FilterItem> = ArrayList()
                    for (jenisDallabex: JenisDallabex in dallabexTypeList) {
                        // Only the first and fourth components of each type are used: the label
                        // becomes the display text, and the id, as a string, becomes the filter
                        // value.
                        val (id, _, _, label) = jenisDallabex
                        filterList.add(
                            CustomFilter(
                                label,
                                id.toString()
                            )
                        )
                    }
                    view.loadDallabexType(filterList)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

            override fun onFailure(exception: Exception) {
                Timber.e(exception, "onFilure loadDallabexTypesFilter: ")
            }
        }

        // Exceptions thrown while starting the request are only printed.
        try {
            jeniskonselingService.fetchJenisDallabex(ApiConstants.GROUP_ID)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun loadSpesialisasisFilter() {
        session.callback = object : ResponseCallback {
            override fun onSuccess(result: JSONObject) {
                Timber.d("getValmevelFilter: %s", result)

                val gson = Gson()

                try {
                    // The array is parsed with the Spesialisasi type token and handed over as
                    // FilterItem entries. A missing "spesialisasi" array raises JSONException,
                    // which is printed, and nothing is loaded.
                    val list = gson.fromJson<ArrayList<FilterItem>>(
                        result.getJSONArray("spesialisasi").toString(),
                        object :
                            TypeToken<ArrayList<Spesialisasi>>() {
                        }.type
                    )
                    view.loadSpesialisasi(list)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

            override fun onFailure(exception: Exception) {
                Timber.e(exception, "getValmevelFilter: ")
            }
        }

        try {
            bimbinganuserService.fetchValmevelFilter(ApiConstants.GROUP_ID)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Starts both network loads one after the other, and each result reaches the view through its
     * own callback.
     */
    fun loadFilterFromApi() {
        loadSpesialisasisFilter()
        loadDallabexTypesFilter()
    }

    /**
     * Fixed options, each with its display label first and its value second: gender values "1" and
     * "0", session lengths of 1 to 3 hours, and minimum ratings from 1 to 5.
     */
    fun loadFilterLocally() {
        val jenisKelamins: MutableList<FilterItem> = ArrayList()
        jenisKelamins.add(CustomFilter("Laki-laki", "1"))
        jenisKelamins.add(CustomFilter("Perempuan", "0"))
        view.loadJenisKelamin(jenisKelamins)

        val lamaSesis: MutableList<FilterItem> = ArrayList()
        lamaSesis.add(CustomFilter("1 jam", "1"))
        lamaSesis.add(CustomFilter("2 jam", "2"))
        lamaSesis.add(CustomFilter("3 jam", "3"))
        view.loadLamaSesi(lamaSesis)

        val ratings: MutableList<FilterItem> = ArrayList()
        ratings.add(CustomFilter("1 ke atas", "1"))
        ratings.add(CustomFilter("2 ke atas", "2"))
        ratings.add(CustomFilter("3 ke atas", "3"))
        ratings.add(CustomFilter("4 ke atas", "4"))
        ratings.add(CustomFilter("5 ke atas", "5"))
        view.loadRating(ratings)
    }

    /**
     * Callbacks the presenter uses to deliver option lists; loadSpesialisasi alone takes a
     * MutableList.
     */
    interface View : BaseView {
        fun startActivity(context: Context, cls: Class<*>)

        fun loadSpesialisasi(spesialisasis: MutableList<FilterItem>)

        fun loadJenisKelamin(items: List<FilterItem>)

        fun loadLamaSesi(items: List<FilterItem>)

        fun loadRating(items: List<FilterItem>)

        fun loadDallabexType(items: List<FilterItem>)
    }
}
