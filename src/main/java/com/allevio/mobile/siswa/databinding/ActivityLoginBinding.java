/*
 * Inflates activity_login and holds its two text inputs, ivShowPassword, tvLupaPassword, btnLogin
 * and tvDaftar in public final fields. The root is a public field and there is no getRoot.
 */
package com.allevio.mobile.siswa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.allevio.mobile.siswa.R;

/** View binding of activity_login. */
public final class ActivityLoginBinding {
    public final LinearLayout root;
    public final EditText etUsername;
    public final EditText etPassword;
    public final ImageView ivShowPassword;
    public final TextView tvLupaPassword;
    public final Button btnLogin;
    public final TextView tvDaftar;

    private ActivityLoginBinding(LinearLayout root) {
        this.root = root;
        // Lookups run once here. findViewById returns null for an id absent from the layout, so
        // such a field stays null and only fails when a caller uses it.
        this.etUsername = root.findViewById(R.id.etUsername);
        this.etPassword = root.findViewById(R.id.etPassword);
        this.ivShowPassword = root.findViewById(R.id.ivShowPassword);
        this.tvLupaPassword = root.findViewById(R.id.tvLupaPassword);
        this.btnLogin = root.findViewById(R.id.btnLogin);
        this.tvDaftar = root.findViewById(R.id.tvDaftar);
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        return new ActivityLoginBinding((LinearLayout) inflater.inflate(R.layout.activity_login, null, false));
    }
}
