/*
 * Inflates activity_register_sekolah and holds its four Spinners and btnSimpan, found once in the
 * constructor. getRoot returns the same LinearLayout as the public root field.
 */
package com.allevio.mobile.siswa.databinding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.allevio.mobile.siswa.R;

/** View binding of activity_register_sekolah. */
public final class ActivityRegisterSekolahBinding {
    public final LinearLayout root;
    public final Spinner spKelas;
    public final Spinner spProvinsi;
    public final Spinner spKota;
    public final Spinner spSekolah;
    public final Button btnSimpan;

    private ActivityRegisterSekolahBinding(LinearLayout root) {
        this.root = root;
        this.spKelas = root.findViewById(R.id.spKelas);
        this.spProvinsi = root.findViewById(R.id.spProvinsi);
        this.spKota = root.findViewById(R.id.spKota);
        this.spSekolah = root.findViewById(R.id.spSekolah);
        this.btnSimpan = root.findViewById(R.id.btnSimpan);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ActivityRegisterSekolahBinding inflate(LayoutInflater inflater) {
        // The root element must be a LinearLayout or the cast throws ClassCastException. No parent
        // is passed, so the root has none until the caller attaches it.
        return new ActivityRegisterSekolahBinding((LinearLayout) inflater.inflate(R.layout.activity_register_sekolah, null, false));
    }
}
