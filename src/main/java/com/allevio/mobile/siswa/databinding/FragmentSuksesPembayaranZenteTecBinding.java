/*
 * Wraps the view inflated from fragment_sukses_pembayaran_zentetec and finds btnSuksesPembayaran
 * in it once, in the constructor.
 */
package com.allevio.mobile.siswa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.allevio.mobile.siswa.R;

/** Binding of fragment_sukses_pembayaran_zentetec: the paid registration's message and its button. */
public final class FragmentSuksesPembayaranZenteTecBinding {
    private final View root;
    public final Button btnSuksesPembayaran;

    private FragmentSuksesPembayaranZenteTecBinding(View root) {
        this.root = root;
        btnSuksesPembayaran = root.findViewById(R.id.btnSuksesPembayaran);
    }

    public View getRoot() {
        return root;
    }

    public static FragmentSuksesPembayaranZenteTecBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent goes straight to LayoutInflater. With true, the returned and stored root
        // is parent itself, and the button lookup covers all of parent's children; with false,
        // parent only supplies layout params.
        return new FragmentSuksesPembayaranZenteTecBinding(inflater.inflate(R.layout.fragment_sukses_pembayaran_zentetec, parent, attachToParent));
    }
}
