/*
 * Inflates activity_hapus_akun_step1 and exposes a RadioGroup, one RadioButton, the et_reason
 * input and btnLanjut as public final fields. The root is a public LinearLayout field instead of a
 * getRoot method.
 */
package com.allevio.mobile.siswa.databinding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.allevio.mobile.siswa.R;

/** View binding of activity_hapus_akun_step1 (field names as DeleteAccountRadioListener reads them). */
public final class ActivityHapusAkunStep1Binding {
    public final LinearLayout root;
    /**
     * Despite its name, radioButton holds a RadioGroup, whereas other_radio is a single
     * RadioButton. Renaming either changes the names that readers of this binding use.
     */
    public final RadioGroup radioButton;
    public final RadioButton other_radio;
    public final EditText et_reason;
    public final Button btnLanjut;

    private ActivityHapusAkunStep1Binding(LinearLayout root) {
        this.root = root;
        this.radioButton = root.findViewById(R.id.radioButton);
        this.other_radio = root.findViewById(R.id.other_radio);
        this.et_reason = root.findViewById(R.id.et_reason);
        this.btnLanjut = root.findViewById(R.id.btnLanjut);
    }

    public static ActivityHapusAkunStep1Binding inflate(LayoutInflater inflater) {
        return new ActivityHapusAkunStep1Binding((LinearLayout) inflater.inflate(R.layout.activity_hapus_akun_step1, null, false));
    }
}
