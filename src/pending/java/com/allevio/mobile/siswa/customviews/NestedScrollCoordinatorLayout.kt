package com.allevio.mobile.siswa.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import r0.u_2
import r0.v_2

class NestedScrollCoordinatorLayout(
    context: Context,
    attrs: AttributeSet?
) : CoordinatorLayout(context, attrs), u_2 {

    /**
     * This must stay above the init block, because properties and init blocks run in declaration
     * order and setNestedScrollingEnabled uses the helper.
     */
    private val nestedScrollHelper = v_2(this)

    init {
        setNestedScrollingEnabled(true)
    }

    override fun dispatchNestedFling(velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
        return nestedScrollHelper.a(velocityX, velocityY, consumed)
    }

    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean {
        return nestedScrollHelper.b(velocityX, velocityY)
    }

    override fun dispatchNestedPreScroll(dx: Int, dy: Int, consumed: IntArray?, offsetInWindow: IntArray?): Boolean {
        return nestedScrollHelper.c(dx, dy, 0, consumed, offsetInWindow)
    }

    override fun dispatchNestedScroll(
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        offsetInWindow: IntArray?
    ): Boolean {
        return nestedScrollHelper.e(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, 0, null)
    }

    override fun hasNestedScrollingParent(): Boolean {
        return nestedScrollHelper.g(0)
    }

    override fun isNestedScrollingEnabled(): Boolean {
        return nestedScrollHelper.d
    }

    override fun j(type: Int, target: View) {
        super.j(type, target)
        nestedScrollHelper.j(type)
    }

    override fun l(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int
    ) {
        super.l(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type)
        nestedScrollHelper.e(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, null, type, null)
    }

    override fun m(child: View, target: View, axes: Int, type: Int): Boolean {
        // super runs first and is kept in a val, so it still runs when the helper returns true and
        // `||` skips its right side.
        val handled = super.m(child, target, axes, type)
        return nestedScrollHelper.i(axes, type) || handled
    }

    /**
     * The helper gets the first share of the pre-scroll, and super only runs when no vertical
     * distance was consumed.
     */
    override fun o(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        nestedScrollHelper.c(dx, dy, type, consumed, null)
        if (consumed[1] == 0) {
            super.o(target, dx, dy, consumed, type)
        }
    }

    override fun onNestedFling(target: View, velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
        // super runs first for the same reason as in m.
        val handled = super.onNestedFling(target, velocityX, velocityY, consumed)
        return nestedScrollHelper.a(velocityX, velocityY, consumed) || handled
    }

    override fun onNestedPreFling(target: View, velocityX: Float, velocityY: Float): Boolean {
        val handled = super.onNestedPreFling(target, velocityX, velocityY)
        return nestedScrollHelper.b(velocityX, velocityY) || handled
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray) {
        // The untyped callbacks forward to the typed paths with type 0.
        dispatchNestedPreScroll(dx, dy, consumed, null)
        if (consumed[1] == 0) {
            o(target, dx, dy, consumed, 0)
        }
    }

    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int) {
        // This layout takes its own share before the remainder is dispatched onward.
        l(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, 0)
        dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, null)
    }

    override fun onStartNestedScroll(child: View, target: View, axes: Int): Boolean {
        val handled = m(child, target, axes, 0)
        return startNestedScroll(axes) || handled
    }

    override fun onStopNestedScroll(target: View) {
        j(0, target)
        stopNestedScroll()
    }

    override fun setNestedScrollingEnabled(enabled: Boolean) {
        nestedScrollHelper.h(enabled)
    }

    override fun startNestedScroll(axes: Int): Boolean {
        return nestedScrollHelper.i(axes, 0)
    }

    override fun stopNestedScroll() {
        nestedScrollHelper.j(0)
    }
}
