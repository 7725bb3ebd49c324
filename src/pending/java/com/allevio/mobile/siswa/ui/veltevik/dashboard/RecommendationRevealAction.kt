/*
 * A no-argument function object that, when invoked, fades the activity's recommendation content in
 * with the reveal animation.
 */
package com.allevio.mobile.siswa.ui.veltevik.dashboard

import viewutil.AnimationType
import app.core2.ViewAnimations

class RecommendationRevealAction (private val activity: VelteVikActivity) : Function0<Unit> {
    override fun invoke() {
        ViewAnimations.fadeView(activity.binding.llRecommendationContent, AnimationType.REVEAL, true)
    }
}
