/*
 * Routes the pending-deletion check back to whatever view DeleteAccountHolder holds, closing its
 * progress dialog on success or failure.
 */
package app.deleteaccount

import callback.BooleanCallback
import logging.AppLogger

/** The answer of /user.loghapusakun/cek-request-hapus-akun: true when a deletion request is pending. */
class DeleteAccountCallback(private val holder: DeleteAccountHolder) : BooleanCallback() {
    override fun onSuccess(result: Any?) {
        holder.fragment?.dismissProgressDialog()
        // The cast throws unless the answer is a non-null Boolean; both steps are skipped when
        // holder.fragment is null.
        holder.fragment?.navigateDeleteAccount(result as Boolean)
    }

    override fun onFailure(e: Exception) {
        AppLogger.e(e)
        holder.fragment?.dismissProgressDialog()
        holder.fragment?.displayFailure(e.message)
    }
}
