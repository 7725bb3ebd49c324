/*
 * Inflates activity_ubah_hp and holds its inputs, ivTogglePassword and btnSimpan in public final
 * fields. etPassword is not looked up; it is set to the same EditText as passwordInput.
 */
package com.allevio.mobile.siswa.databinding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.allevio.mobile.siswa.R;

/** View binding of activity_ubah_hp: the new e-mail or phone number and the password. */
public final class ActivityUbahHpBinding {
    public final LinearLayout root;
    public final EditText emailInput;
    public final EditText phoneInput;
    public final EditText passwordInput;
    /** The password field under the name the show-password branch uses. */
    public final EditText etPassword;
    public final ImageView ivTogglePassword;
    public final Button btnSimpan;

    private ActivityUbahHpBinding(LinearLayout root) {
        this.root = root;
        this.emailInput = root.findViewById(R.id.emailInput);
        this.phoneInput = root.findViewById(R.id.phoneInput);
        this.passwordInput = root.findViewById(R.id.passwordInput);
        // This must follow the passwordInput lookup. Afterwards both fields point to one view, so
        // text or input type set through either shows through the other.
        this.etPassword = passwordInput;
        this.ivTogglePassword = root.findViewById(R.id.ivTogglePassword);
        this.btnSimpan = root.findViewById(R.id.btnSimpan);
    }

    public static ActivityUbahHpBinding inflate(LayoutInflater inflater) {
        return new ActivityUbahHpBinding((LinearLayout) inflater.inflate(R.layout.activity_ubah_hp, null, false));
    }
}
