package app.jalbevex.callbacks

import com.allevio.mobile.siswa.ui.veltevik.jalbevex.SekolahJalbevexActivity

import app.core2.ShimmerAnimations
import app.core2.UnitCallbackFunction
import app.core2.ViewAnimations

/**
 * Shimmer on tvLocationLoading follows isLoading, and tvLocation fades to !isLoading, showing it
 * once loading ends.
 */
fun setLoadingState(activity: SekolahJalbevexActivity, isLoading: Boolean) {
    ShimmerAnimations.toggleShimmer(
        activity.binding.tvLocationLoading, isLoading,
        {
            ViewAnimations.fadeView(
                activity.binding.tvLocation,
                UnitCallbackFunction.FADE,
                !isLoading
            )
        })
}
