/*
 * Handles a click for whichever screen kind selects, with target cast to that screen; only kind 29
 * is handled, and any other kind does nothing. For kind 29 the presenter's shared client gets a
 * callback before the reply is sent, so the reply's result reaches that callback: on success the
 * shown discussions are cleared, and on failure the exception is logged.
 */
package handlers

import android.view.View
import app.core2.hasEmptyField
import callback.ApiCallback
import com.allevio.mobile.siswa.ui.dratero.detaildiskusikampus.DetailDiskusiKampusActivity
import logging.AppLogger
import org.json.JSONObject

/** Shared click listener; [kind] selects which screen's click is handled on [target]. */
class ActivityClickListener(val target: Any, val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            29 -> {
                // DetailDiskusiKampusActivity's send: the reply goes to the shown discussion, and
                // the replies reload from the first page once it is stored.
                val activity = target as DetailDiskusiKampusActivity
                val etKomentar = activity.binding.etKomentar
                // Nothing is sent when the comment field is empty, as hasEmptyField decides.
                if (!hasEmptyField(etKomentar)) {
                    val presenter = activity.presenter
                    // The callback is set before the request so that the reply's result is
                    // delivered to it. It replaces any callback the shared client already had.
                    presenter.apiClient.callback = object : ApiCallback() {
                        override fun onFailure(exp: Exception) {
                            AppLogger.logger.e(exp, "onFailureReply: ")
                        }

                        override fun onSuccess(result: JSONObject) {
                            presenter.detailDiskusiView.clearDiscussions()
                        }
                    }
                    try {
                        // The discussion's reference id and key are asserted non-null. If either
                        // is null, the throw is caught below and only printed, and the field is
                        // still cleared.
                        presenter.apiRepository.addDiscussionReply(
                            presenter.userId, activity.discReferenceId!!, activity.discKey!!,
                            activity.discReferenceType, etKomentar.text.toString()
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // The field is cleared as soon as the request is made, before its result
                    // arrives, so the typed text is gone whatever the outcome.
                    etKomentar.setText(null)
                }
            }
        }
    }
}
