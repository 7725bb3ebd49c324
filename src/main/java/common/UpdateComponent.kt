package common

import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import di.AppComponent

/** The in-app update component: its provider gives Play's AppUpdateManager for the module's context. */
class UpdateComponent(private val module: AppComponent) {
    val provider = Provider()

    inner class Provider {
        fun get(): Any = AppUpdateManagerFactory.create(module.context)
    }
}
