/*
 * Holds one icon list row's views. They are inflated from item_icon_list without attaching to the
 * parent, so the caller adds the row, and are found by id in the constructor. detailText and
 * toggleIcon are aliases of tvSubtitle and ivCheck, so writing through either name changes the
 * same view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.allevio.mobile.siswa.R;

/**
 * Views of an icon list row (item_icon_list), looked up by IconListAdapter. The row's click
 * handler names the subtitle detailText and the check icon toggleIcon.
 */
public final class IconListItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivIcon;
    public final TextView tvTitle;
    public final TextView tvSubtitle;
    public final ImageView ivCheck;
    public final LinearLayout layoutDetail;
    public final TextView detailText;
    public final ImageView toggleIcon;

    private IconListItemBinding(LinearLayout rootView) {
        this.rootView = rootView;
        ivIcon = rootView.findViewById(R.id.ivIcon);
        tvTitle = rootView.findViewById(R.id.tvTitle);
        tvSubtitle = rootView.findViewById(R.id.tvSubtitle);
        ivCheck = rootView.findViewById(R.id.ivCheck);
        layoutDetail = rootView.findViewById(R.id.layoutDetail);
        // These are aliases, not separate views: setting detailText's text also changes
        // tvSubtitle, and likewise toggleIcon and ivCheck.
        detailText = tvSubtitle;
        toggleIcon = ivCheck;
    }

    public static IconListItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The cast requires item_icon_list's root to be a LinearLayout, or it throws
        // ClassCastException.
        return new IconListItemBinding((LinearLayout) inflater.inflate(R.layout.item_icon_list, parent, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
