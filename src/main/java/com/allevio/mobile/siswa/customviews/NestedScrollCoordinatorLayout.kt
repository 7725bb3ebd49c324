/*
 * Acts as a CoordinatorLayout that is also a nested-scrolling child. Scrolls and flings from its
 * own descendants reach both its behaviors and an outer nested-scrolling parent. Each typed parent
 * callback pairs the CoordinatorLayout handling with a matching call on the helper, which tracks
 * that outer parent. The untyped legacy callbacks and the child-side API forward with type 0, the
 * touch type. A nested scroll has to be started before pre-scroll or scroll dispatch reaches the
 * outer parent, and is stopped per type afterwards.
 */
package com.allevio.mobile.siswa.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.NestedScrollingChild
import androidx.core.view.NestedScrollingChildHelper

class NestedScrollCoordinatorLayout(
    context: Context,
    attrs: AttributeSet?
) : CoordinatorLayout(context, attrs), NestedScrollingChild {

    /**
     * Holds the enabled flag and the outer parent found for each scroll type; every dispatch below
     * goes through it.
     */
    private val nestedScrollHelper = NestedScrollingChildHelper(this)

    init {
        // Needed because the helper starts nothing and dispatches nothing while nested scrolling
        // is disabled.
        setNestedScrollingEnabled(true)
    }

    override fun dispatchNestedFling(velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
        return nestedScrollHelper.dispatchNestedFling(velocityX, velocityY, consumed)
    }

    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean {
        return nestedScrollHelper.dispatchNestedPreFling(velocityX, velocityY)
    }

    override fun dispatchNestedPreScroll(dx: Int, dy: Int, consumed: IntArray?, offsetInWindow: IntArray?): Boolean {
        return nestedScrollHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, 0)
    }

    override fun dispatchNestedScroll(
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        offsetInWindow: IntArray?
    ): Boolean {
        return nestedScrollHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, 0)
    }

    override fun hasNestedScrollingParent(): Boolean {
        return nestedScrollHelper.hasNestedScrollingParent(0)
    }

    override fun isNestedScrollingEnabled(): Boolean {
        return nestedScrollHelper.isNestedScrollingEnabled
    }

    override fun onStopNestedScroll(target: View, type: Int) {
        super.onStopNestedScroll(target, type)
        nestedScrollHelper.stopNestedScroll(type)
    }

    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int
    ) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type)
        // Forwards the child's original consumed and unconsumed amounts, not amounts adjusted for
        // what the behaviors just took.
        nestedScrollHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, null, type, null)
    }

    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean {
        // super runs before the helper so the behaviors are always offered the scroll; with the
        // helper call first, a true result would short-circuit the || and skip them.
        val handled = super.onStartNestedScroll(child, target, axes, type)
        return nestedScrollHelper.startNestedScroll(axes, type) || handled
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        // The outer parent gets first claim on the pre-scroll and writes the amount it used into
        // consumed.
        nestedScrollHelper.dispatchNestedPreScroll(dx, dy, consumed, null, type)
        // Behaviors only see the pre-scroll when the outer parent took no vertical distance: if dy
        // is 30 and the parent consumes 10, consumed[1] is 10 and super is skipped, so the
        // remaining 20 goes to no behavior.
        if (consumed[1] == 0) {
            super.onNestedPreScroll(target, dx, dy, consumed, type)
        }
    }

    override fun onNestedFling(target: View, velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
        // super runs first for the same reason as in onStartNestedScroll.
        val handled = super.onNestedFling(target, velocityX, velocityY, consumed)
        return nestedScrollHelper.dispatchNestedFling(velocityX, velocityY, consumed) || handled
    }

    override fun onNestedPreFling(target: View, velocityX: Float, velocityY: Float): Boolean {
        val handled = super.onNestedPreFling(target, velocityX, velocityY)
        return nestedScrollHelper.dispatchNestedPreFling(velocityX, velocityY) || handled
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray) {
        onNestedPreScroll(target, dx, dy, consumed, 0)
    }

    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int) {
        onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, 0)
    }

    override fun onStartNestedScroll(child: View, target: View, axes: Int): Boolean {
        // The typed call already starts the helper for type 0, so this second start returns true
        // at once while that parent is still attached.
        val handled = onStartNestedScroll(child, target, axes, 0)
        return startNestedScroll(axes) || handled
    }

    override fun onStopNestedScroll(target: View) {
        onStopNestedScroll(target, 0)
        // Repeats the type-0 stop; the typed call has already cleared that parent, so this one
        // does nothing.
        stopNestedScroll()
    }

    override fun setNestedScrollingEnabled(enabled: Boolean) {
        nestedScrollHelper.isNestedScrollingEnabled = enabled
    }

    override fun startNestedScroll(axes: Int): Boolean {
        return nestedScrollHelper.startNestedScroll(axes, 0)
    }

    override fun stopNestedScroll() {
        nestedScrollHelper.stopNestedScroll(0)
    }
}
