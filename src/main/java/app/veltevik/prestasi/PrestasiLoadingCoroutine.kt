/*
 * Switches the prestasi detail screen between its loading and content states. Callers create one
 * with the new state and call run, which performs the whole switch. Only the loading state rewires
 * btnAction and sets the header placeholder. Leaving the loading state leaves both of them as they
 * were.
 */
package app.veltevik.prestasi

import com.allevio.mobile.siswa.R
import com.allevio.mobile.siswa.ui.veltevik.detailsekolah.menu.prestasi.detail.SekolahPrestasiDetailActivity
import app.click.ClickDispatcher
import app.core2.UnitCallbackFunction
import extensions.animateVisibility
import logging.AppLogger
import android.widget.TextView

class PrestasiLoadingCoroutine(val isLoading: Boolean, private val activity: SekolahPrestasiDetailActivity) {
    fun run() {
        AppLogger.log("onLoading $isLoading")
        if (isLoading) {
            activity.bind.btnAction.setOnClickListener(ClickDispatcher(activity, 26))
            (activity.bind.layoutHeader.tvHeaderTitle as TextView).text = activity.getString(R.string.loading_placeholder)
        }
        // Once the loading layout has animated, the content layout follows with the opposite visibility
        activity.bind.layoutLoadingLihatSemuaStackLayout.animateVisibility({ activity.bind.layoutIsiLihatSemuaStackLayout.animateVisibility(
            UnitCallbackFunction, !isLoading) }, isLoading)
    }
}
