package com.allevio.mobile.siswa.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import jl.b_2

class CustomFragmentMapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : b_2(context, attrs) {
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Every touch stops ancestors from intercepting, so drags stay with the map.
        parent.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(ev)
    }
}
