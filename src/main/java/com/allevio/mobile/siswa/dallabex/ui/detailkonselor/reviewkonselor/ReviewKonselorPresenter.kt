/*
 * Loads a counselor's reviews through ValmevelService and hands the parsed list to its View. Each
 * fetch installs a response callback on the session and then starts the request. The reply's
 * "hasil" array is parsed with Gson and passed to onReviewKonselor, while failures are only
 * logged.
 */
package com.allevio.mobile.siswa.dallabex.ui.detailkonselor.reviewkonselor

import android.content.Context
import com.google.gson.reflect.TypeToken
import com.allevio.mobile.siswa.dallabex.data.ReviewKonselor
import com.google.gson.Gson
import app.base.MvpView as BaseView
import logging.AppLogger
import app.valmevel.ValmevelService as ValmevelUserService
import om.SessionManager
import org.json.JSONException
import org.json.JSONObject
import callback.ResponseCallback
import app.api.ApiClient as Session

/** Presenter untuk ulasan konselor.  */
class ReviewKonselorPresenter(private val view: View) {
    private val session: Session = SessionManager.getInstance()
    private val bimbinganuserService: ValmevelUserService

    init {
        this.bimbinganuserService = ValmevelUserService(session)
    }

    fun fetchReview(bimbinganuserId : Long, posisi : Int, atas : Int, status : Boolean){
        AppLogger.info("Valmevel User ID: %s", bimbinganuserId)
        // Memuat data ulasan konselor
        session.callback = object : ResponseCallback {
            public override fun onSuccess(jsonObject: JSONObject) {
                AppLogger.debug("fetchReview: %s", jsonObject)
                try {
                    // A reply without a "hasil" array throws JSONException, which is printed and
                    // leaves the view unchanged.
                    val hasil = jsonObject.getJSONArray("hasil")
                    val reviewKonselors: ArrayList<ReviewKonselor> = Gson().fromJson(
                        hasil.toString(),
                        object :
                            TypeToken<ArrayList<ReviewKonselor>>() {
                        }.getType()
                    )
                    view.onReviewKonselor(reviewKonselors)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

            public override fun onFailure(e: Exception) {
                AppLogger.error(e, "fetchReview: ")
            }
        }

        try {
            // The arguments are reordered for the service: status moves to second place, ahead of
            // posisi and atas.
            bimbinganuserService.fetchValmevelReview(bimbinganuserId, status, posisi, atas)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Interface yang bertanggung jawab untuk mendefinisikan view pada MVP. */
    interface View : BaseView {
        /**
         * Dipanggil ketika mendapatkan data ulasan konselor.
         *
         * @param reviewKonselors Data ulasan konselor.
         */
        fun onReviewKonselor(reviewKonselors: List<ReviewKonselor>)

        fun startActivity(context: Context, cls: Class<*>)
    }
}
