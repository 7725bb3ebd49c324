/*
 * Signs the user out by clearing the user identity in two third-party SDKs, the two static caches
 * in ScreenletChecks, the disk cache, the user preference store and the stored IQ progress. The
 * view's loggingOut() is called last, after every other step in logout().
 */
package app.auth.logout

import android.content.Context
import app.base.MvpView
import app.ui.PreferenceProvider
import app.ui.UserPreferenceManager
import com.pritanor.android.Smartech
import io.hansel.hanselsdk.Hansel
import java.lang.ref.WeakReference
import app.di.ServiceLocator
import account.ScreenletChecks
import nt.DiskCacheBuilder

class LogoutPresenter(
    private val context: Context,
    private val view: LogoutView
){
    private val userCache = UserPreferenceManager(context)
    private val prefsHelper = PreferenceProvider(context)

    interface LogoutView : MvpView {
        fun loggingOut()
    }

    fun logout(){
        Smartech.getInstance(WeakReference(context)).logoutAndClearUserIdentity(false)
        Hansel.getUser().clear()
        ScreenletChecks.primaryCache = null
        ScreenletChecks.secondaryCache = null
        DiskCacheBuilder().apply{
            // The disk cache is built from ServiceLocator.context, not the presenter's context. If
            // that is null, logout throws here, so the user preferences stay uncleared and
            // loggingOut() is never reached.
            appContext = ServiceLocator.context ?: throw IllegalStateException("Context cannot be null")
            prepare()
            build().clear()
        }
        userCache.openEditor()
        userCache.editor.clear()
        userCache.commit()

        // reset iq
        prefsHelper.preferences.edit().run{
            // The IQ keys are reset to starting values rather than removed, and apply() writes
            // them in the background.
            putBoolean("tesIQ", false)
            putInt("lastIQ", 0)
            putInt("stepsIQ", 0)
            apply()
        }

        view.loggingOut()
    }
}
