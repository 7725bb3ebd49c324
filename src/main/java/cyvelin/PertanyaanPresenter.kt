/*
 * Fetches one page of the signed-in user's questions for a status and passes the result to the
 * view through PertanyaanLoadCallback. The user id comes from UserPreferenceManager, and the start
 * and end bounds come from the caller.
 */
package cyvelin

import app.di.ServiceLocator
import android.content.Context
import app.base.MvpView
import app.ui.UserPreferenceManager
import com.allevio.mobile.siswa.data.model.Pertanyaan
import remote.api.ApiCaller

class PertanyaanPresenter(context: Context?, val view: PertanyaanView) {

    private val model = UserPreferenceManager(context)
    private val apiHelper = ServiceLocator.createApiHelper()
    private val fetcher = ApiCaller(apiHelper)

    fun loadQuestions(start: Int, end: Int, status: String) {
        // The callback is set on the shared apiHelper before every call, so each request replaces
        // the callback of the previous one.
        apiHelper.callback = PertanyaanLoadCallback(this)
        try {
            fetcher.getListPertanyaanPenanyaByStatusPertanyaan(
                start, end,
                model.userId.toLong(),
                status
            )

        } catch (e: Exception) {
            // Exceptions thrown while starting the request are only printed; the view gets no
            // showQuestions call in that case.
            e.printStackTrace()
        }
    }

    interface PertanyaanView: MvpView {
        fun showQuestions(questions: ArrayList<Pertanyaan>)
    }

}
