/*
 * A LinearLayout that forces vertical stacking once its children are inflated and keeps the
 * BaseScreenlet handed to setScreenlet. showProgress is empty, so this view shows no progress.
 */
package com.liferay.mobile.screens.viewsets.defaultviews.webcontent.display;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.allevio.mobile.siswa.R;
import com.liferay.mobile.screens.base.BaseScreenlet;
import com.liferay.mobile.screens.base.view.BaseViewModel;

public class WebContentStructuredDisplayView extends LinearLayout implements BaseViewModel {

    public WebContentStructuredDisplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();

        // Set after inflation, so it overrides any orientation declared in the layout XML.
        setOrientation(LinearLayout.VERTICAL);

        TextView contentTextField = (TextView) findViewById(R.id.web_content_field);
    }

    /**
     * Public and settable directly or through setScreenlet. getScreenlet returns null until one is
     * set.
     */
    public BaseScreenlet screenlet;

    public BaseScreenlet getScreenlet() {
        return screenlet;
    }

    @Override
    public void setScreenlet(BaseScreenlet baseScreenlet) {
        screenlet = baseScreenlet;
    }

    @Override
    public final void showProgress(String s) {}

}
