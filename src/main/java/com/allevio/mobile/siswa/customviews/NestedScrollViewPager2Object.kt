/*
 * Wraps one scrollable child placed inside a ViewPager2 and decides, gesture by gesture, whether
 * the nearest ViewPager2 ancestor may take the touch. On ACTION_DOWN it blocks all ancestors from
 * intercepting. Once a move passes the touch slop, it keeps that block only for a drag along the
 * pager's axis that the child can follow. Its own interception is left to FrameLayout; it only
 * toggles its ancestors' permission.
 */
package com.allevio.mobile.siswa.customviews

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.absoluteValue
import kotlin.math.sign

class NestedScrollViewPager2Object(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var touchStartX = 0f
    private var touchStartY = 0f

    private fun getChild(): View? {
        return if (childCount > 0) {
            getChildAt(0)
        } else {
            null
        }
    }

    private fun getParentViewPager(): ViewPager2? {
        var parent = this.parent as? View
        while (parent != null && parent !is ViewPager2) {
            parent = parent.parent as? View
        }
        return parent as? ViewPager2
    }

    /**
     * Direction is a finger delta, so its sign is negated: a dx of +40 (finger moving right) gives
     * sign 1 and asks canScrollHorizontally(-1), whether the content can move back toward its
     * start. No child gives false, and any other orientation value throws.
     */
    private fun canScrollInOrientation(orientation: Int, direction: Float): Boolean {
        return when (orientation) {
            ViewPager2.ORIENTATION_HORIZONTAL -> getChild()?.canScrollHorizontally(-sign(direction).toInt()) ?: false
            ViewPager2.ORIENTATION_VERTICAL -> getChild()?.canScrollVertically(-sign(direction).toInt()) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        val parentViewPager = getParentViewPager()
        parentViewPager?.let {
            val orientation = it.orientation
            if (!canScrollInOrientation(orientation, -1f) && !canScrollInOrientation(orientation, 1f)) {
                return super.onInterceptTouchEvent(e)  // Biarkan ViewPager2 yang handle swipe
            }

            when (e.action) {
                MotionEvent.ACTION_DOWN -> {
                    touchStartX = e.x
                    touchStartY = e.y
                    // Blocks ancestors up front so the pager cannot claim the drag before the move
                    // logic below decides.
                    parent.requestDisallowInterceptTouchEvent(true)
                }

                MotionEvent.ACTION_MOVE -> {
                    val dx = e.x - touchStartX
                    val dy = e.y - touchStartY
                    // The distance along the pager's axis counts half, so a drag counts as along
                    // the axis only when it is more than twice the cross distance: in a horizontal
                    // pager, dx 40 and dy 25 give 20 against 25, a perpendicular gesture.
                    val scaledDx = dx.absoluteValue * if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) .5f else 1f
                    val scaledDy = dy.absoluteValue * if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) 1f else .5f
                    if (scaledDx > touchSlop || scaledDy > touchSlop) {
                        // True when the larger scaled distance lies across the pager's axis:
                        // vertical movement in a horizontal pager, or horizontal movement in a
                        // vertical one.
                        if (orientation == ViewPager2.ORIENTATION_HORIZONTAL == scaledDy > scaledDx) {
                            // Gesture is perpendicular, allow all parents to intercept
                            parent.requestDisallowInterceptTouchEvent(false)
                        } else {
                            // Gesture is parallel, query child if movement in that direction is possible
                            if (canScrollInOrientation(orientation, if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) dx else dy)) {
                                // Child can scroll, disallow all parents to intercept
                                parent.requestDisallowInterceptTouchEvent(true)
                            } else {
                                // Child cannot scroll, allow all parents to intercept
                                parent.requestDisallowInterceptTouchEvent(false)
                            }
                        }
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(e)
    }
}
