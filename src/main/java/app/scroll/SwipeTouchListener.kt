/*
 * Turns touch events into left and right swipe callbacks. onTouch passes each event to a
 * GestureDetector, whose listener measures a fling's distance and speed and then calls the
 * overridable onSwipeLeft or onSwipeRight. Vertical flings are consumed but trigger nothing.
 */
package app.scroll

import android.annotation.SuppressLint
import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

open class SwipeTouchListener(context: Context) : View.OnTouchListener {
    val detector: GestureDetector = GestureDetector(context, SwipeGestureListener())

    open fun onSwipeLeft() {
    }

    open fun onSwipeRight() {
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        return if (event != null) {
            detector.onTouchEvent(event)
        } else {
            false
        }
    }

    private inner class SwipeGestureListener : GestureDetector.SimpleOnGestureListener() {
        /**
         * Claiming the down event makes onTouch return true for it, so the view keeps getting the
         * rest of the gesture that the fling is detected from.
         */
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            var result = false
            try {
                val diffY = (e2?.y ?: 0f) - (e1?.y ?: 0f)
                val diffX = (e2?.x ?: 0f) - (e1?.x ?: 0f)
                // Horizontal wins when both axes qualify, so diffX -150 with velocityX 300 calls
                // onSwipeLeft even if the vertical movement is also large.
                if (abs(diffX) > SWIPE_THRESHOLD && abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                    if (diffX > 0) {
                        onSwipeRight()
                    } else {
                        onSwipeLeft()
                    }
                    result = true
                } else if (abs(diffY) > SWIPE_THRESHOLD && abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                    // Vertical swipes are consumed without an action.
                    result = true
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
            return result
        }
    }

    private companion object {
        /**
         * Distance is in pixels and speed in pixels per second, and both must be strictly
         * exceeded.
         */
        const val SWIPE_THRESHOLD = 100f
        const val SWIPE_VELOCITY_THRESHOLD = 100f
    }
}
