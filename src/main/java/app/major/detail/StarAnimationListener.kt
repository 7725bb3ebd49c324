/*
 * Chains star animations: when the star at starIndex starts, the next star plays 200 ms later if
 * the rating exceeds starIndex. With stars = 3, star1 triggers star2, star2 triggers star3, and
 * star3 stops the chain.
 */
package app.major.detail

import android.animation.Animator
import android.os.Handler
import com.airbnb.lottie.LottieAnimationView

class StarAnimationListener(val fragment: DetailFragment, val starIndex: Int, val star: LottieAnimationView) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
        // Only stars within the rating are scheduled
        if (fragment.stars > starIndex) {
            Handler().postDelayed({ star.playAnimation() }, 200)
        }
    }

    override fun onAnimationEnd(animation: Animator) {}

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
