/*
 * Wraps fragment_gagal_pembayaran_zente_tec and its single button btnGagalPembayaran, found once
 * in the constructor.
 */
package com.allevio.mobile.siswa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.allevio.mobile.siswa.R;

/** Binding of fragment_gagal_pembayaran_zente_tec: the failed-payment message and its retry button. */
public final class FragmentGagalPembayaranZenteTecBinding {
    private final View root;
    public final Button btnGagalPembayaran;

    private FragmentGagalPembayaranZenteTecBinding(View root) {
        this.root = root;
        btnGagalPembayaran = root.findViewById(R.id.btnGagalPembayaran);
    }

    public View getRoot() {
        return root;
    }

    public static FragmentGagalPembayaranZenteTecBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // attach goes straight to LayoutInflater. With true it returns parent, not the inflated
        // view, so getRoot returns parent and btnGagalPembayaran is searched for in parent's whole
        // tree.
        return new FragmentGagalPembayaranZenteTecBinding(inflater.inflate(R.layout.fragment_gagal_pembayaran_zente_tec, parent, attach));
    }
}
