/*
 * Inflates activity_change_account and holds its views in public final fields: a lyPassword group
 * and a lyPhone group of inputs, plus a single btnSimpan outside both. The class has no getRoot,
 * so callers read the public root field.
 */
package com.allevio.mobile.siswa.databinding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.allevio.mobile.siswa.R;

/** View binding of activity_change_account: the password form and the phone form. */
public final class ActivityChangeAccountBinding {
    public final LinearLayout root;
    public final LinearLayout lyPassword;
    public final EditText etOldPassword;
    public final ImageView ivPassword;
    public final EditText etNewPassword;
    public final ImageView ivNewPass;
    public final EditText etConfirmPassword;
    public final ImageView confPassView;
    public final LinearLayout lyPhone;
    public final EditText etPhone;
    public final EditText etPasswordPhone;
    public final Button btnSimpan;

    /**
     * Each findViewById searches the whole tree under root. An id absent from the layout leaves
     * its field null with no error here, unlike the bindings that check each lookup.
     */
    private ActivityChangeAccountBinding(LinearLayout root) {
        this.root = root;
        this.lyPassword = root.findViewById(R.id.lyPassword);
        this.etOldPassword = root.findViewById(R.id.etOldPassword);
        this.ivPassword = root.findViewById(R.id.ivPassword);
        this.etNewPassword = root.findViewById(R.id.etNewPassword);
        this.ivNewPass = root.findViewById(R.id.ivNewPass);
        this.etConfirmPassword = root.findViewById(R.id.etConfirmPassword);
        this.confPassView = root.findViewById(R.id.confPassView);
        this.lyPhone = root.findViewById(R.id.lyPhone);
        this.etPhone = root.findViewById(R.id.etPhone);
        this.etPasswordPhone = root.findViewById(R.id.etPasswordPhone);
        this.btnSimpan = root.findViewById(R.id.btnSimpan);
    }

    public static ActivityChangeAccountBinding inflate(LayoutInflater inflater) {
        // The cast needs the layout's top element to be a LinearLayout; any other root type throws
        // ClassCastException before the constructor runs.
        return new ActivityChangeAccountBinding((LinearLayout) inflater.inflate(R.layout.activity_change_account, null, false));
    }
}
