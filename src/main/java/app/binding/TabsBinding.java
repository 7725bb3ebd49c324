/*
 * Holds a tab screen's LinearLayout root, its TabLayout, a title TextView and a ViewPager, storing
 * each argument in the field of matching type.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class TabsBinding {
    public final LinearLayout root;
    public final TabLayout tabs;
    public final TextView title;
    public final ViewPager pager;

    public TabsBinding(LinearLayout linearLayout, TabLayout tabLayout, TextView textView, ViewPager viewPager) {
        this.root = linearLayout;
        this.tabs = tabLayout;
        this.title = textView;
        this.pager = viewPager;
    }
}
