/*
 * Inflates fragment_account, whose top element is a ScrollView, and finds its profile text and
 * image views and a column of LinearLayout rows once in the constructor. inflate handles
 * attachment itself instead of leaving it to LayoutInflater, so the binding's root is always the
 * inflated ScrollView.
 */
package com.allevio.mobile.siswa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.allevio.mobile.siswa.R;

/** View binding of fragment_account (the account tab). */
public final class FragmentAccountBinding {
    private final ScrollView rootView;
    public final ImageView ivUserImage;
    public final TextView tvNamaSiswa;
    public final TextView tvSekolah;
    public final TextView tvJenjang;
    public final TextView tvEditProfil;
    public final LinearLayout lyVerifikasi;
    public final TextView tvVerifikasi;
    public final LinearLayout llBukuSmt;
    public final LinearLayout llRapor;
    public final LinearLayout llKelompok;
    public final TextView btvKelompok;
    public final LinearLayout llSertifikat;
    public final LinearLayout llSeltedor;
    public final LinearLayout llPengaturan;
    public final LinearLayout llPusatBantuan;
    public final LinearLayout llTentangKami;
    public final LinearLayout llInfoAplikasi;
    public final LinearLayout llDeact;
    public final LinearLayout llKeluar;

    /**
     * rootView is private, so callers reach the ScrollView only through getRoot.
     */
    private FragmentAccountBinding(ScrollView root) {
        rootView = root;
        ivUserImage = root.findViewById(R.id.ivUserImage);
        tvNamaSiswa = root.findViewById(R.id.tvNamaSiswa);
        tvSekolah = root.findViewById(R.id.tvSekolah);
        tvJenjang = root.findViewById(R.id.tvJenjang);
        tvEditProfil = root.findViewById(R.id.tvEditProfil);
        lyVerifikasi = root.findViewById(R.id.lyVerifikasi);
        tvVerifikasi = root.findViewById(R.id.tvVerifikasi);
        llBukuSmt = root.findViewById(R.id.llBukuSmt);
        llRapor = root.findViewById(R.id.llRapor);
        llKelompok = root.findViewById(R.id.llKelompok);
        // btvKelompok is a TextView looked up anywhere under root, because findViewById searches
        // the whole tree.
        btvKelompok = root.findViewById(R.id.btvKelompok);
        llSertifikat = root.findViewById(R.id.llSertifikat);
        llSeltedor = root.findViewById(R.id.llSeltedor);
        llPengaturan = root.findViewById(R.id.llPengaturan);
        llPusatBantuan = root.findViewById(R.id.llPusatBantuan);
        llTentangKami = root.findViewById(R.id.llTentangKami);
        llInfoAplikasi = root.findViewById(R.id.llInfoAplikasi);
        llDeact = root.findViewById(R.id.llDeact);
        llKeluar = root.findViewById(R.id.llKeluar);
    }

    public ScrollView getRoot() {
        return rootView;
    }

    public static FragmentAccountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets LayoutInflater use parent to build the root's layout
        // params without attaching. With true, inflate would return parent itself, which need not
        // be a ScrollView.
        View root = inflater.inflate(R.layout.fragment_account, parent, false);
        // parent may be null only when attachToParent is false; with true and a null parent,
        // addView is called on null and throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentAccountBinding((ScrollView) root);
    }
}
