package app.login.callback

import callback.ApiCallback
import com.allevio.mobile.siswa.ui.login.LoginPresenter
import org.json.JSONObject

/** Answer of the sign-in: the current user, or the portal's refusal. */
class LoginCallback(val presenter: LoginPresenter) : ApiCallback() {
    override fun onSuccess(result: Any) {
        presenter.onLoggedIn(result as JSONObject)
    }

    override fun onFailure(exception: Exception) {
        presenter.onLoginFailed(exception)
    }
}
