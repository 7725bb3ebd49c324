/*
 * Fetches question lists and submits answers for one test through a single ApiClient obtained from
 * ServiceLocator, and reports the outcomes to a KemampuanView. The question loader and the answer
 * submitter are both built on that client, and each call replaces the client's callback before it
 * starts its request. loadSoal chooses the question model by step, and submitAnswer wraps its
 * request in the view's progress dialog.
 */
package app.mivebex.kemampuan

import androidx.fragment.app.FragmentActivity
import app.api.ApiClient
import app.api.service.ApiService
import app.base.MvpView
import app.remote.api2.RemoteServiceClient
import app.ui.UserPreferenceManager
import app.di.ServiceLocator
import logging.AppLogger
import com.allevio.mobile.siswa.data.model.mivebex.kemampuan.SoalKemampuan
import com.allevio.mobile.siswa.data.model.mivebex.kemampuan.SoalKemampuan2
import com.google.gson.Gson
import org.json.JSONException
import org.json.JSONObject
import config.ApiConstants
import callback.ApiCallback

class KemampuanPresenter(activity: FragmentActivity?, private val view: KemampuanView) {

    private val client: ApiClient
    private val loader: ApiService
    private val session: UserPreferenceManager
    private val submitter: RemoteServiceClient

    init {
        client = ServiceLocator.provideApiClient()
        loader = ApiService(client)
        session = UserPreferenceManager(activity)
        submitter = RemoteServiceClient(client)
    }

    fun loadSoal(step: Int) {
        client.callback = object : ApiCallback() {
            override fun onFailure(ex: Exception) {
                ex.printStackTrace()
                view.displayFailure("Terjadi kesalahan jaringan")
            }

            override fun onSuccess(res: JSONObject) {
                try {
                    // Only the "soal" array is used; it is turned back into a string so Gson can
                    // map it with the TypeToken list types.
                    val data = res.getJSONArray("soal").toString()
                    // Steps above 4 are parsed as SoalKemampuan2 lists for showEkskulQuestions and
                    // the others as SoalKemampuan lists for showSoalQuestions; for example, step 5
                    // takes the first branch and step 4 the second.
                    if (step > 4) {
                        val reviews = Gson().fromJson<ArrayList<SoalKemampuan2>?>(data, SoalKemampuan2ListType().getType())
                        // A null parse result is dropped without notifying the view.
                        if (reviews != null) {
                            view.showEkskulQuestions(reviews)
                        }
                    } else {
                        val questions = Gson().fromJson<ArrayList<SoalKemampuan>?>(data, SoalKemampuanListType().getType())
                        if (questions != null) {
                            view.showSoalQuestions(questions)
                        }
                    }
                } catch (ex: JSONException) {
                    // A missing or malformed "soal" array is only printed, and the view gets no
                    // failure message.
                    ex.printStackTrace()
                }
            }
        }
        // An exception thrown while starting the request is printed and is not reported to the
        // view.
        try {
            loader.fetchPlanetQuestions(ApiConstants.KEMAMPUAN_TEST_ID, step)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun submitAnswer(step: Int, result: String?) {
        // The dialog is shown first, and each path below dismisses it: network failure, success,
        // or an exception thrown while starting the request.
        view.showProgressDialog()
        client.callback = object : ApiCallback() {
            override fun onFailure(ex: Exception) {
                AppLogger.logger.logError(ex)
                view.dismissProgressDialog()
                view.displayFailure("Terjadi kesalahan jaringan")
            }

            override fun onSuccess(res: JSONObject) {
                AppLogger.logger.logDebug(res.toString())
                view.dismissProgressDialog()
                // The response body is only logged; the view learns just that the answer was
                // accepted.
                view.onAnswerSubmitted()
            }
        }
        try {
            submitter.submitMiAnswers(ApiConstants.KEMAMPUAN_TEST_ID, session.userId, step, result)
        } catch (ex: Exception) {
            AppLogger.logger.logError(ex)
            view.dismissProgressDialog()
            view.displayFailure("Terjadi kesalahan jaringan")
        }
    }

    /**
     * The callbacks this presenter drives; displayFailure and the progress dialog calls used above
     * come from MvpView.
     */
    interface KemampuanView : MvpView {

        fun showSoalQuestions(questions: ArrayList<SoalKemampuan>)

        fun onAnswerSubmitted()

        fun showEkskulQuestions(ekskulList: ArrayList<SoalKemampuan2>)
    }
}
