/*
 * Serves two roles depending on how it is constructed. As an executable, context must be a
 * Repository and uri a Request, and execute returns the service's fetch result. As a Disposable,
 * context must be an Activity and uri a Uri or null, and onDataChanged opens
 * UpdatePreferencesActivity.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.allevio.mobile.siswa.ui.login.updatepreferences.UpdatePreferencesActivity
import sl.Disposable
import sn.LoginResponse
import xj.Repository
import rj.Request
import zj.TaskRunner

class UpdatePreferencesCallback(
    val context: Any?,
    val uri: Any?
) : Disposable, TaskRunner.Executable {

    override fun onDataChanged(o: Any?) {
        val activity = context as Activity
        val uri = uri as Uri?
        val response = o as LoginResponse?

        if (response != null) {
            // A response takes priority over the stored uri; its deep-link url, or null if absent,
            // is passed on.
            val uri_ = response.deepLink?.url?.let { Uri.parse(it) }

            UpdatePreferencesActivity.startWithUri(activity, uri_)
        } else {
            if (uri != null) {
                UpdatePreferencesActivity.startWithUri(activity, uri)
            } else {
                // With neither a response nor a uri, the screen opens in login mode on top of a
                // cleared stack.
                val intent = Intent(activity, UpdatePreferencesActivity::class.java)
                intent.putExtra("isLogin", true)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.startActivity(intent)
            }
        }
    }

    override fun execute(): Any? {
        val repository = context as Repository
        val request = uri as Request

        return repository.service.fetch(request)
    }
}
