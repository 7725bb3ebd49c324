/*
 * Inflates activity_edit_profil and exposes its views as public final fields, all found once in
 * the constructor; the public root field takes the place of a getRoot method. rbLaki and
 * rbPerempuan are separate fields, so any grouping between them comes from the layout.
 */
package com.allevio.mobile.siswa.databinding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.allevio.mobile.siswa.R;

/** View binding of activity_edit_profil. */
public final class ActivityEditProfilBinding {
    public final LinearLayout root;
    public final ImageView ivBack;
    public final EditText etNama;
    public final RadioButton rbLaki;
    public final RadioButton rbPerempuan;
    public final TextView tvTanggalLahir;
    public final TextView tvAsalSekolah;
    public final Button btnSimpan;

    private ActivityEditProfilBinding(LinearLayout root) {
        this.root = root;
        this.ivBack = root.findViewById(R.id.ivBack);
        this.etNama = root.findViewById(R.id.etNama);
        this.rbLaki = root.findViewById(R.id.rbLaki);
        this.rbPerempuan = root.findViewById(R.id.rbPerempuan);
        // tvTanggalLahir and tvAsalSekolah are typed as TextView, not EditText, so code that needs
        // EditText methods on them would have to cast.
        this.tvTanggalLahir = root.findViewById(R.id.tvTanggalLahir);
        this.tvAsalSekolah = root.findViewById(R.id.tvAsalSekolah);
        this.btnSimpan = root.findViewById(R.id.btnSimpan);
    }

    public static ActivityEditProfilBinding inflate(LayoutInflater inflater) {
        return new ActivityEditProfilBinding((LinearLayout) inflater.inflate(R.layout.activity_edit_profil, null, false));
    }
}
