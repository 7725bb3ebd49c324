/*
 * Presenter for a counseling screen that checks vouchers, loads a dashboard of orders,
 * specializations and pending reviews, loads one transaction for review, and fills three counselor
 * lists (top, middle and a paged bottom list), turning JSON responses into model objects with Gson
 * and passing them to the View. Every request goes through one shared session whose callback field
 * each method overwrites before sending, so only the handler from the most recent call stays
 * assigned. Bottom-list paging keeps its position in startKonselorBawah, which grows after each
 * successful page and is restored by resetStart.
 */
package com.allevio.mobile.siswa.dallabex.ui.konselingpintar

import android.content.Context

import com.allevio.mobile.siswa.data.model.Spesialisasi
import com.allevio.mobile.siswa.data.model.dallabex.Konselor
import com.allevio.mobile.siswa.data.model.dallabex.Sesi
import com.google.gson.Gson

import app.base.MvpView as BaseView

import com.google.gson.reflect.TypeToken

import config.ApiConstants

import logging.AppLogger

import app.valmevel.ValmevelService as ValmevelUserService

import app.valmevel.ValmevelService

import om.SessionManager

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import callback.ResponseCallback

import rpc.TransactionService as TransaksiService

import app.api.ApiClient as Session

class DallabexPintarPresenter(
    appCompatActivity: Context?,
    private val view: DallabexPintarPresenter.View
) {
    /**
     * The three services below are built on this one session, so they all share the single
     * callback field that every fetch method replaces.
     */
    private val session: Session =
        SessionManager.getInstance()
    /**
     * Offset of the next bottom-list page; it starts at 8 because the top and middle lists request
     * the windows 0 to 4 and 4 to 8.
     */
    private var startKonselorBawah: Int = 8
    private val plusKonselorBawah: Int = 8
    /**
     * Always true and passed unchanged to every counselor request.
     */
    private val isSortDescending = true
    /**
     * Public flag that is set true when a bottom-list request starts and reset to false in its
     * success, parse-error and failure handlers.
     */
    var isStillLoading = false
    private val transaksiapiv2Service = TransaksiService(session)
    private val valmevelService = ValmevelService(session)
    private val bimbinganuserService = ValmevelUserService(session)
    /**
     * The context must be non-null or construction throws at this line; if no id was stored, the
     * default 0 is sent as the user id.
     */
    private val userId: Long =
        appCompatActivity!!.getSharedPreferences("userPreferences", Context.MODE_PRIVATE).getLong("userId", 0)

    /**
     * Besides these callbacks, the progress dialog and displayFailure calls used below come from
     * BaseView.
     */
    interface View : BaseView {
        fun onSpesialisasiFetched(spesialisasis: ArrayList<Spesialisasi>)
        fun onSchedulesFetched(schedules: ArrayList<Sesi>)
        fun needReviewKonselor(transaksiId: Long)
        fun onVoucherChecked(isValid: Boolean)
        fun onSesiFetched(sesi: Sesi)
        fun onKonselorAtasFetched(konselors: ArrayList<Konselor>)
        fun onKonselorTengahFetched(konselors: ArrayList<Konselor>)
        fun onKonselorBawahFetched(konselors: ArrayList<Konselor>)
        fun onKonselorAtasLoading(isLoading: Boolean)
        fun onKonselorTengahLoading(isLoading: Boolean)
        fun onKonselorBawahLoading(isLoading: Boolean)
        fun gotoPreFormRegistration()
        fun startActivity(sourceActivity: Context, targetActivity: Class<*>)
    }

    /**
     * Sets the handler first and then sends the voucher check for the stored user, so the response
     * finds the handler already in place.
     */
    fun checkVoucher(voucher: String) {
        session.callback = object : ResponseCallback {
            override fun onSuccess(result: JSONObject) {
                try {
                    val jVoucher = result.getInt("jumlah")

                    // The voucher counts as valid only when the returned count is positive, so
                    // jumlah 0 reports false and jumlah 2 reports true.
                    view.onVoucherChecked(jVoucher > 0)
                } catch (e: JSONException) {
                    e.printStackTrace()
                    view.displayFailure(e.message)
                }
            }


            override fun onFailure(exception: Exception) {
                AppLogger.error(exception, "onFailure")
                view.displayFailure(exception.message)
            }
        }

        // An exception thrown while sending is only printed, so the view gets no failure message
        // for it.
        try {
            valmevelService.checkVoucher(0, 1, userId, voucher)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows a progress dialog, requests the consultation dashboard for the configured group and
     * user, and dismisses the dialog on success, on failure, or when sending throws.
     */
    fun fetchDallabex() {
        session.callback = object : ResponseCallback {
            override fun onSuccess(result: JSONObject) {
                view.dismissProgressDialog()
                AppLogger.debug("fetchDallabex: %s", result)
                try {
                    val pesananSaya = result.getJSONArray("pesananSaya")
                    val spesialisasi = result.getJSONArray("spesialisasi")
                    val gson = Gson()
                    val spesialisasiList = gson.fromJson<Any?>(
                        spesialisasi.toString(),
                        object : TypeToken<ArrayList<Spesialisasi?>?>() {}.type
                    ) as ArrayList<Spesialisasi>
                    val scheduleList = gson.fromJson<Any?>(
                        pesananSaya.toString(),
                        object : TypeToken<ArrayList<Sesi?>?>() {}.type
                    ) as ArrayList<Sesi>


                    AppLogger.debug("Schedule Size : %s", scheduleList.size)

                    // Schedules and specializations reach the view before checkReview is read, so
                    // a missing checkReview still leaves both lists shown; the JSONException is
                    // then only printed.
                    view.onSchedulesFetched(scheduleList)
                    view.onSpesialisasiFetched(spesialisasiList)
                    val checkReview = result.getJSONObject("checkReview")
                    // A review prompt is raised only when the count of unreviewed transactions is
                    // above zero, using the latest transaction id, which arrives as a string and
                    // is converted to Long.
                    if (checkReview.getInt("jumlahTransaksiBelumReview") > 0) {
                        val transaksiId = checkReview.getString("latestTransaksiId")
                        view.needReviewKonselor(transaksiId.toLong())
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

            override fun onFailure(exception: Exception) {
                view.dismissProgressDialog()
                AppLogger.error(exception, "fetchDallabex")
                view.displayFailure(exception.message)
            }
        }
        try {
            view.showProgressDialog()
            transaksiapiv2Service.getConsultationDashboard(ApiConstants.GROUP_ID, userId)
        } catch (e: Exception) {
            view.dismissProgressDialog()
            e.printStackTrace()
            view.displayFailure(e.message)
        }
    }

    /**
     * Unlike the other methods, the dialog is shown before the handler is assigned; the request is
     * sent through session.execute rather than a service.
     */
    fun fetchNeedReviewKonselor(transaksiId: Long) {
        view.showProgressDialog()
        session.callback = object : ResponseCallback {
            override fun onSuccess(result: JSONObject) {
                AppLogger.debug("fetchNeedReviewKonselor: %s", result)
                view.dismissProgressDialog()
                val gson = Gson()
                // The whole response object, not a nested key, is mapped onto one Sesi.
                val sesi = gson.fromJson(
                    result.toString(),
                    Sesi::class.java
                ) as Sesi

                view.onSesiFetched(sesi)
            }

            // Failures here are only logged; the view is not asked to display them.
            override fun onFailure(exception: Exception) {
                view.dismissProgressDialog()
                AppLogger.error(exception, "fetchNeedReviewKonselor: ")
            }
        }

        try {
            // The request body is keyed by the endpoint path
            val request = JSONObject()
            try {
                val params = JSONObject()
                params.put("transaksiId", transaksiId)
                params.put("tipeValmevel", "Konselor")
                request.put("/ksl.transaksi/get-detail-transaksi-rev1", params)
            } catch (e: JSONException) {
                // Wrapping the JSONException sends it to the outer catch, which dismisses the
                // dialog.
                throw Exception(e)
            }
            val executeArr = session.execute(request)
            executeArr?.getJSONObject(0)
        } catch (e: Exception) {
            view.dismissProgressDialog()
            e.printStackTrace()
        }
    }

    /**
     * Loads the top counselor list from the window 0 to 4 with category 1, toggling the top
     * loading indicator around the request; it always returns Unit.
     */
    fun getKonselorAtas(): Unit? {
        session.callback = object : ResponseCallback {
            override fun onSuccess(result: JSONObject) {
                view.onKonselorAtasLoading(false)
                AppLogger.debug("getKonselorAtas: %s", result.toString())
                try {
                    val konselorArray = result.getJSONArray("result")
                    val gson = Gson()
                    val konselors = gson.fromJson<ArrayList<Konselor?>?>(
                        konselorArray.toString(),
                        TypeToken.getParameterized(
                            ArrayList::class.java,
                            Konselor::class.java
                        ).type
                    ) as ArrayList<Konselor>
                    view.onKonselorAtasFetched(konselors)
                } catch (e: JSONException) {
                    e.printStackTrace()
                    view.displayFailure(e.message)
                }
            }

            override fun onFailure(exception: Exception) {
                view.displayFailure(exception.message)
                view.onKonselorAtasLoading(false)
            }
        }

        try {
            view.onKonselorAtasLoading(true)
            // One empty array is passed for all five sort and filter slots, and only the category
            // array holds a value.
            val sort = JSONArray()
            val kategori = JSONArray()
            kategori.put(1)
            bimbinganuserService.fetchValmevelByFilterWithLike(
                userId,
                sort,
                sort,
                sort,
                sort,
                kategori,
                sort,
                isSortDescending,
                0,
                4
            )
        } catch (e: Exception) {
            view.displayFailure(e.message)
            view.onKonselorAtasLoading(false)
        }
        return Unit
    }

    /**
     * Loads the next bottom-list page from startKonselorBawah and marks isStillLoading while the
     * request is pending.
     */
    fun getKonselorBawah(): Unit? {
        session.callback = object : ResponseCallback {
            override fun onSuccess(result: JSONObject) {
                view.onKonselorBawahLoading(false)
                AppLogger.debug("getKonselorBawah: %s", result.toString())
                try {
                    val konselorArray = result.getJSONArray("result")
                    val gson = Gson()
                    val konselors = gson.fromJson<ArrayList<Konselor?>?>(
                        konselorArray.toString(),
                        TypeToken.getParameterized(
                            ArrayList::class.java,
                            Konselor::class.java
                        ).type
                    ) as ArrayList<Konselor>

                    view.onKonselorBawahFetched(konselors)
                    // The offset grows by the number of counselors actually returned, e.g. 8 plus
                    // a full page of 8 gives 16, but a page of 5 gives 13.
                    startKonselorBawah += konselors
                        ?.size!!
                    isStillLoading = false
                } catch (e: JSONException) {
                    e.printStackTrace()
                    view.displayFailure(e.message)
                    isStillLoading = false
                }
            }

            override fun onFailure(exception: Exception) {
                exception.printStackTrace()
                view.displayFailure(exception.message)
                view.onKonselorBawahLoading(false)
                isStillLoading = false
            }
        }

        try {
            view.onKonselorBawahLoading(true)
            // Set before sending so the flag is already true while the response is awaited.
            isStillLoading = true
            val sort = JSONArray()
            val kategori = JSONArray()
            kategori.put(1)
            // The last two arguments are the current offset and that offset plus eight, e.g. 16
            // and 24 after one full page.
            bimbinganuserService.fetchValmevelByFilterWithLike(
                userId,
                sort,
                sort,
                sort,
                sort,
                kategori,
                sort,
                isSortDescending,
                startKonselorBawah,
                startKonselorBawah + plusKonselorBawah
            )
        } catch (e: Exception) {
            view.displayFailure(e.message)
            view.onKonselorBawahLoading(false)
            e.printStackTrace()
        }
        return Unit
    }

    /**
     * Loads the middle counselor list from the fixed window 4 to 8, between the top list and the
     * first bottom page.
     */
    fun getKonselorTengah(): Unit? {
        session.callback = object : ResponseCallback {
            override fun onSuccess(result: JSONObject) {
                view.onKonselorTengahLoading(false)
                AppLogger.debug("getKonselorTengah: %s", result.toString())
                try {
                    val konselorArray = result.getJSONArray("result")
                    val gson = Gson()
                    val konselors = gson.fromJson<ArrayList<Konselor?>?>(
                        konselorArray.toString(),
                        TypeToken.getParameterized(
                            ArrayList::class.java,
                            Konselor::class.java
                        ).type
                    ) as ArrayList<Konselor>
                    view.onKonselorTengahFetched(konselors)
                } catch (e: JSONException) {
                    e.printStackTrace()
                    view.displayFailure(e.message)
                }
            }

            override fun onFailure(exception: Exception) {
                view.displayFailure(exception.message)
                view.onKonselorTengahLoading(false)
            }
        }

        try {
            view.onKonselorTengahLoading(true)
            val sort = JSONArray()
            val kategori = JSONArray()
            kategori.put(1)
            bimbinganuserService.fetchValmevelByFilterWithLike(
                userId,
                sort,
                sort,
                sort,
                sort,
                kategori,
                sort,
                isSortDescending,
                4,
                8
            )
        } catch (e: Exception) {
            view.displayFailure(e.message)
            view.onKonselorTengahLoading(false)
        }
        return Unit
    }

    // A page shorter than plusKonselorBawah leaves the start off the page grid, so nothing more is loaded
    fun isCanLoad(): Boolean {
        // With a step of 8, offsets 8, 16 and 24 pass, while 13 gives a remainder of 5 and fails.
        return (startKonselorBawah % plusKonselorBawah == 0)
    }

    /**
     * Restores the starting offset of 8 so the bottom list is paged again from just after the
     * middle window.
     */
    fun resetStart() {
        startKonselorBawah = 8
    }
}
