/*
 * Inflates item_referral and keeps its three TextViews, tvNama, tvHp and tvStatus, found once in
 * the constructor.
 */
package com.allevio.mobile.siswa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.allevio.mobile.siswa.R;

/** Binding of item_referral: a referred friend's name, masked phone and status. */
public final class ItemReferralBinding {
    private final View root;
    public final TextView tvNama;
    public final TextView tvHp;
    public final TextView tvStatus;

    private ItemReferralBinding(View root) {
        this.root = root;
        tvNama = root.findViewById(R.id.tvNama);
        tvHp = root.findViewById(R.id.tvHp);
        tvStatus = root.findViewById(R.id.tvStatus);
    }

    public View getRoot() {
        return root;
    }

    public static ItemReferralBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent goes to LayoutInflater unchanged. With true the call returns parent, so
        // getRoot gives parent and the three lookups search parent's whole tree, taking the first
        // view found with each id.
        return new ItemReferralBinding(inflater.inflate(R.layout.item_referral, parent, attachToParent));
    }
}
