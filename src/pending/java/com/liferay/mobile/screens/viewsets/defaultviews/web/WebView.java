/*
 * A FrameLayout that finds its progress bar once inflation finishes and makes it visible when
 * showProgress is called. It also stores the BaseScreenlet given to setScreenlet for getScreenlet
 * to return.
 */
package com.liferay.mobile.screens.viewsets.defaultviews.web;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.allevio.mobile.siswa.R;
import com.liferay.mobile.screens.base.BaseScreenlet;
import com.liferay.mobile.screens.base.view.BaseViewModel;

import java.util.ArrayList;

public class WebView extends FrameLayout implements BaseViewModel {

    public ProgressBar progressBar;

    public WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        new ArrayList<Object>();
    }

    /**
     * This override and the detach one only pass the call to FrameLayout, and being final they
     * keep subclasses from hooking attach or detach.
     */
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();

        // Searches this view and its descendants. The result is null if no view with that id was
        // inflated, which showProgress checks for.
        progressBar = (ProgressBar) findViewById(R.id.liferay_portlet_progress);
    }

    public BaseScreenlet screenlet;

    public BaseScreenlet getScreenlet() {
        return screenlet;
    }

    @Override
    public void setScreenlet(BaseScreenlet baseScreenlet) {
        screenlet = baseScreenlet;
    }

    /**
     * The message argument is ignored and only visibility changes. Nothing in this class hides the
     * bar again.
     */
    @Override
    public final void showProgress(String s) {
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    // Not supported: both branches throw.
    public void setScrollEnabled(boolean scrollEnabled) {
        if (scrollEnabled) {
            // Throwing a null reference raises a NullPointerException.
            throw null;
        }
        else {
            throw null;
        }
    }

    public android.webkit.WebView getWebView() {
        return null;
    }

}
