/*
 * Sets the location shimmer of SekolahJalbevexActivity from isLoading and gives toggleShimmer a
 * callback that calls fadeView on tvLocation with the opposite flag.
 */
package app.jalbevex.callbacks

import com.allevio.mobile.siswa.ui.veltevik.jalbevex.SekolahJalbevexActivity

import app.core2.UnitCallbackFunction
import app.core2.fadeView
import app.core2.toggleShimmer

fun setLoadingState(activity: SekolahJalbevexActivity, isLoading: Boolean) {
    activity.binding.tvLocationLoading.toggleShimmer(
        isLoading,
        {
            fadeView(
                activity.binding.tvLocation,
                UnitCallbackFunction,
                !isLoading
            )
        })
}
