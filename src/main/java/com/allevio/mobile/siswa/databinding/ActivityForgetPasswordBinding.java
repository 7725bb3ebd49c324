/*
 * Inflates activity_forget_password and holds its root, the FilledFormEditText edtEmail and
 * btnKirim.
 */
package com.allevio.mobile.siswa.databinding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;

import com.allevio.mobile.siswa.R;
import com.allevio.mobile.siswa.customviews.FilledFormEditText;

/** View binding of activity_forget_password. */
public final class ActivityForgetPasswordBinding {
    public final LinearLayout root;
    public final FilledFormEditText edtEmail;
    public final Button btnKirim;

    private ActivityForgetPasswordBinding(LinearLayout root) {
        this.root = root;
        // The result of findViewById is checked against FilledFormEditText when it is assigned, so
        // a plain EditText under this id makes this line throw ClassCastException.
        this.edtEmail = root.findViewById(R.id.edtEmail);
        this.btnKirim = root.findViewById(R.id.btnKirim);
    }

    public static ActivityForgetPasswordBinding inflate(LayoutInflater inflater) {
        return new ActivityForgetPasswordBinding((LinearLayout) inflater.inflate(R.layout.activity_forget_password, null, false));
    }
}
