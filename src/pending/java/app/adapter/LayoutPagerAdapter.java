/*
 * Pages through a list of FormComponent items. For each position it inflates the layout registered
 * for that item's type and hands the item to the inflated view. instantiateItem adds the view to
 * the container and returns it as the page key, which isViewFromObject compares and destroyItem
 * removes directly.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import form.FormComponent;

import pager.BasePagerAdapter;

import widget.FieldBindingView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LayoutPagerAdapter extends BasePagerAdapter {

    public final Map<FormComponent.ComponentType, Integer> layoutIds;
    public final List<FormComponent> components;

    /**
     * The list and map are stored as given, not copied, so later changes to them show up in the
     * pager.
     */
    public LayoutPagerAdapter(ArrayList list, HashMap hashmap) {
        components = list;
        layoutIds = hashmap;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        Context context = container.getContext();
        FormComponent item = components.get(position);
        // Every item type in use needs an entry: a missing one makes get return null and intValue
        // throw a NullPointerException.
        int layoutId = layoutIds.get(item.type).intValue();
        // attachToRoot is false because the view is added to the container explicitly below.
        View view = LayoutInflater.from(context).inflate(layoutId, container, false);
        ((FieldBindingView) view).setField(item);
        container.addView(view);
        return view;
    }

    @Override
    public final int getCount() {
        return components.size();
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        return view.equals(obj);
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object obj) {
        container.removeView((View) obj);
    }
}
