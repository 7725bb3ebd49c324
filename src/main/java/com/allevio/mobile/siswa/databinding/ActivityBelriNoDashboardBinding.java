/*
 * Inflates activity_belri_no_dashboard without a parent and looks up its views once in the
 * constructor. The root stays private and is reached through getRoot.
 */
package com.allevio.mobile.siswa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.allevio.mobile.siswa.R;
import com.google.android.material.tabs.TabLayout;

/** Binding of activity_belri_no_dashboard: back, a major's name, its like mark, share, the tabs and pages. */
public final class ActivityBelriNoDashboardBinding {
    private final View root;
    public final TextView tvJurusanName;
    public final LottieAnimationView ivFav;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final View ivBack;
    public final View ivShare;

    private ActivityBelriNoDashboardBinding(View root) {
        this.root = root;
        tvJurusanName = root.findViewById(R.id.tvJurusanName);
        // ivFav is a LottieAnimationView, so the like mark is drawn as an animation view rather
        // than a plain image.
        ivFav = root.findViewById(R.id.ivFav);
        tabLayout = root.findViewById(R.id.tabLayout);
        // The tab strip and the pager are separate views, and nothing in this binding links them.
        // Tabs and pages stay in step only if a caller connects them.
        viewPager = root.findViewById(R.id.viewPager);
        ivBack = root.findViewById(R.id.ivBack);
        ivShare = root.findViewById(R.id.ivShare);
    }

    public View getRoot() {
        return root;
    }

    /** The major's name, under the name the share action reads. */
    public TextView getDepartmentNameView() {
        // Returns the same TextView as the tvJurusanName field.
        return tvJurusanName;
    }

    public static ActivityBelriNoDashboardBinding inflate(LayoutInflater inflater) {
        return new ActivityBelriNoDashboardBinding(inflater.inflate(R.layout.activity_belri_no_dashboard, null, false));
    }
}
