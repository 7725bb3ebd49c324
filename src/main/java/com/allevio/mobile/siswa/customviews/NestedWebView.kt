/*
 * A WebView that, each time it handles a touch event itself, asks its ancestors not to intercept
 * the rest of that gesture.
 */
package com.allevio.mobile.siswa.customviews

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView

class NestedWebView(context: Context, attrs: AttributeSet) :
    WebView(context, attrs) {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        requestDisallowInterceptTouchEvent(true)
        return super.onTouchEvent(event)
    }
}
