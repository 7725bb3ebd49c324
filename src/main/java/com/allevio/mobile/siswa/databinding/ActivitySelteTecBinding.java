/*
 * Inflates activity_selte_tec and holds its five Spinners and btnSimpan, each found once in the
 * constructor. Callers use the public root field, since the class has no getRoot.
 */
package com.allevio.mobile.siswa.databinding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.allevio.mobile.siswa.R;

/** View binding of activity_selte_tec. */
public final class ActivitySelteTecBinding {
    public final LinearLayout root;
    public final Spinner spJenjang;
    public final Spinner spProvinsi;
    public final Spinner spKota;
    public final Spinner spSekolah;
    public final Spinner spKelas;
    public final Button btnSimpan;

    private ActivitySelteTecBinding(LinearLayout root) {
        this.root = root;
        // spJenjang and spKelas come from separate ids. An id missing from the layout leaves its
        // Spinner null rather than raising an error here.
        this.spJenjang = root.findViewById(R.id.spJenjang);
        this.spProvinsi = root.findViewById(R.id.spProvinsi);
        this.spKota = root.findViewById(R.id.spKota);
        this.spSekolah = root.findViewById(R.id.spSekolah);
        this.spKelas = root.findViewById(R.id.spKelas);
        this.btnSimpan = root.findViewById(R.id.btnSimpan);
    }

    public static ActivitySelteTecBinding inflate(LayoutInflater inflater) {
        return new ActivitySelteTecBinding((LinearLayout) inflater.inflate(R.layout.activity_selte_tec, null, false));
    }
}
