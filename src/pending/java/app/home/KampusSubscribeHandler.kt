/*
 * Handles a subscribe tap on a recommended campus. If the campus has a university id, it installs
 * KampusSubscribeCallback and sends the subscribe request for the current user. It then flips the
 * row's local subscribe flag and refreshes that row without waiting for the response.
 */
package app.home

import app.logging.AppLogger
import com.allevio.mobile.siswa.data.model.Kampus

class KampusSubscribeHandler(val fragment: RekomendasiKampusFragment) : (Int, Kampus) -> Unit {
    override fun invoke(index: Int, kampus: Kampus) {
        AppLogger.writer.info("univId: ${kampus.universityid}")
        
        kampus.universityid?.let { univId ->
            val presenter = fragment.presenter
            val universityId = univId.toLong()
            presenter.apiClient.callback = KampusSubscribeCallback(presenter)
            try {
                // A null user id throws inside the try, so it is printed and the request is
                // skipped. The local flag below still flips.
                presenter.kampusApi.subscribeKampus(presenter.userSession.getUserId()!!, universityId)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        
        kampus.subscribe?.let { isSubscribed ->
            fragment.recommendations[index].subscribe = !isSubscribed
            fragment.adapter.notifyItemChanged(index)
        }
    }
}
