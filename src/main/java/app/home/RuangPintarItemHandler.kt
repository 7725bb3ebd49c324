/*
 * Handles a tap on a ruang pintar item by asking the fragment's presenter to join it with the
 * stored user id.
 */
package app.home

import com.allevio.mobile.siswa.data.model.ruangpintar.ListRuangPintar
import app.home.LinkOpenCallback as RuangPintarResultCallback

class RuangPintarItemHandler(
    val fragment: RuangPintarFragment
) : RuangPintarAdapter.OnRuangItemClickListener {

    override fun onItemClick(pintar: ListRuangPintar) {
        val ruangPintarId = pintar.ruangPintarId
        // Items without an id are ignored.
        if (ruangPintarId != null) {
            val id = ruangPintarId.toLong()
            val presenter = fragment.presenter
            // The result callback is installed before the join request is made.
            presenter.apiClient.callback = RuangPintarResultCallback(presenter)
            try {
                // If preferences is null, !! throws inside the try, and the error is printed like
                // any request failure.
                presenter.apiService.joinRuangPintar(id, presenter.preferences!!.getUserId())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
