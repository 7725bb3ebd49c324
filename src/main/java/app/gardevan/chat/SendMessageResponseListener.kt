package app.gardevan.chat

import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.StringRequestListener
import timber.log.Timber

/** The live chat's send answer (app.clicks4.ViewClickListener 5): only logged, the room's feed shows the message. */
class SendMessageResponseListener : StringRequestListener {
    override fun onResponse(response: String) {
        Timber.d("sendMessage: %s", response)
    }

    override fun onError(anError: ANError) {
        Timber.e(anError, "sendMessage")
    }
}
