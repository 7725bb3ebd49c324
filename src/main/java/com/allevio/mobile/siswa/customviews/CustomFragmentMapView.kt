/*
 * A map view that, on every touch event it dispatches, first asks its parent chain not to
 * intercept, so map gestures stay with the map.
 */
package com.allevio.mobile.siswa.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.google.android.gms.maps.MapView

class CustomFragmentMapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : MapView(context, attrs) {
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        parent.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(ev)
    }
}
