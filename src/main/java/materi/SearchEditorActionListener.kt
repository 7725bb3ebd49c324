/*
 * Handles the keyboard action of a search field for one of three screens, picked by mode. Mode 0
 * on a material list reloads everything for an empty query or asks the service for modules whose
 * name matches the text; mode 1 on a favourite-majors screen clears the list and searches on the
 * search action; any other mode passes the event to ViewHandler. target must be the type its mode
 * expects, or the cast throws.
 */
package materi

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.allevio.mobile.siswa.ui.melrabex.listmateri.ListMateriActivity
import com.allevio.mobile.siswa.ui.melrabex.listmateri.LoadMateriCallback
import com.allevio.mobile.siswa.ui.dratero.jurusanfavorite.JurusanFavoriteActivity
import config.ApiConstants
import io.hansel.g0.ViewHandler
import logging.AppLogger
import app.siswa.SiswaService
import app.core2.hasEmptyField

class SearchEditorActionListener(
    private val target: Any?,
    private val mode: Int,
) : TextView.OnEditorActionListener {
    override fun onEditorAction(textView: TextView?, actionId: Int, keyEvent: KeyEvent?): Boolean {
        return when (mode) {
            0 -> {
                val activity = target as ListMateriActivity
                // Runs for every editor action, including ones the check below ignores.
                activity.binding!!.lySkeleton.showSkeleton()
                // && binds tighter than ||, so Done alone is enough: IME_ACTION_DONE with a null
                // keyEvent passes, as does an Enter key event with any actionId.
                if (keyEvent != null && keyEvent.keyCode == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE) {
                    // An empty field reloads the full list for the class and subject instead of
                    // searching.
                    if (hasEmptyField(activity.binding!!.etSearch)) {
                        activity.presenter!!.loadMateri(activity.kelasId, activity.mapelId)
                    } else {
                        // Search the modules of this class and subject by the typed keyword
                        val presenter = activity.presenter!!
                        val kelasId = activity.kelasId
                        val mapelId = activity.mapelId
                        val key = activity.binding!!.etSearch.text.toString()
                        AppLogger.instance.debug(
                            "loadMateriByModul: kelasid %s mapelid %s key %s",
                            kelasId,
                            mapelId,
                            key
                        )
                        val apiClient = presenter.apiClient
                        // The callback is set on the presenter's client before the request, so the
                        // result goes to a LoadMateriCallback for this presenter.
                        apiClient.callback = LoadMateriCallback(presenter)
                        val service = SiswaService(apiClient)
                        presenter.service = service
                        try {
                            service.getListModulFilteredByNama(
                                ApiConstants.authToken,
                                presenter.session.userId,
                                key,
                                kelasId,
                                mapelId
                            )
                        } catch (e: Exception) {
                            // A thrown exception is only printed, so no result arrives and the
                            // skeleton stays shown.
                            e.printStackTrace()
                        }
                    }
                }
                // Returns false so the field's default action handling still runs.
                false
            }

            1 -> {
                val activity = target as JurusanFavoriteActivity
                var handled = false
                // Only the search action triggers a search; any other action returns false and is
                // left to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Clears the current results before the new search fills them.
                    activity.list!!.clear()
                    activity.presenter!!.searchJurusan(activity.binding!!.etSearch.text.toString())
                    handled = true
                }
                handled
            }

            else -> ViewHandler.onEditorAction(target as ViewHandler, textView, actionId, keyEvent)
        }
    }
}
