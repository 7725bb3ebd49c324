/*
 * A list screenlet view whose adapter is a WebContentListAdapter built from the page number, the
 * delta and this view. Its state hooks save and restore nothing.
 */
package com.liferay.mobile.screens.viewsets.defaultviews.webcontent.list;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;

import com.liferay.mobile.screens.base.list.BaseListAdapter;
import com.liferay.mobile.screens.base.list.BaseListScreenletView;

import adapter.WebContentListAdapter;

public class WebContentListView extends BaseListScreenletView {

    public WebContentListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final BaseListAdapter createListAdapter(int currentPage, int delta) {
        return new WebContentListAdapter(currentPage, delta, this);
    }

    /**
     * This hook and onSaveState are final and empty, so no list state passes through the Bundle
     * when the view is recreated.
     */
    @Override
    public final void onRestoreState(Bundle savedState) {}

    @Override
    public final void onSaveState(Bundle outState) {}

}
