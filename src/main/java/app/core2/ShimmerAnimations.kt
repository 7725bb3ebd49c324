/*
 * Shows or hides a shimmer layout: fadeView fades it in or out, GONE after fade-out, while the
 * shimmer starts or stops immediately.
 */
package app.core2

import com.facebook.shimmer.ShimmerFrameLayout

fun ShimmerFrameLayout.toggleShimmer(show: Boolean, onCompleteCallback: () -> Unit) {
    fadeView(this, onCompleteCallback, show)

    if (show) {
        this.startShimmer()
    } else {
        this.stopShimmer()
    }
}

/** [toggleShimmer] with nothing to run after the fade. */
fun ShimmerFrameLayout.toggleShimmer(shouldShowShimmer: Boolean) = toggleShimmer(shouldShowShimmer) {}
