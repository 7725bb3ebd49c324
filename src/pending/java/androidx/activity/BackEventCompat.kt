/*
 * Copies the touch position, progress and swipe edge out of a platform BackEvent once, at
 * construction, into read-only properties that toString later prints.
 */
package androidx.activity

import android.window.BackEvent

class BackEventCompat(backEvent: BackEvent) {
    val progress: Float
    val swipeEdge: Int
    val touchX: Float
    val touchY: Float

    init {
        touchX = a_2.a.d(backEvent)
        touchY = a_2.a.e(backEvent)
        progress = a_2.a.b(backEvent)
        swipeEdge = a_2.a.c(backEvent)
    }

    override fun toString(): String {
        val sb = StringBuilder("BackEventCompat{touchX=")
        sb.append(touchX)
        sb.append(", touchY=")
        sb.append(touchY)
        sb.append(", progress=")
        sb.append(progress)
        sb.append(", swipeEdge=")
        return b_2.c(sb, swipeEdge, '}')
    }
}
