/*
 * Reacts to showcase callbacks: a, d and e record on the host that its guide was shown, e after
 * first calling a() on the showcase, while b, c and f do nothing.
 */
package app.clicks2

import g5.b_2
import g5.e_2

class ShowCaseListener(val host: InfoUmumFragment) : e_2 {
    override fun a(bubbleShowCase: b_2) = host.markGuideShown()
    override fun b(bubbleShowCase: b_2) = Unit
    override fun c(bubbleShowCase: b_2) = Unit
    override fun d(bubbleShowCase: b_2) = host.markGuideShown()
    override fun e(bubbleShowCase: b_2) {
        bubbleShowCase.a()
        host.markGuideShown()
    }

    override fun f(bubbleShowCase: b_2) = Unit
}
