/*
 * Inflates activity_verifikasi and holds its views, among them the OtpView from the com.mukesh
 * library, in public final fields found once in the constructor. The root is a public field.
 */
package com.allevio.mobile.siswa.databinding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.allevio.mobile.siswa.R;
import com.mukesh.OtpView;

/** View binding of activity_verifikasi. */
public final class ActivityVerifikasiBinding {
    public final LinearLayout root;
    public final ImageView ivBack;
    public final TextView tvMetode;
    public final OtpView otpView;
    public final Button btnVerifikasi;
    public final TextView timerText;
    /**
     * resendButton is a Button but changeNumberButton is a TextView, so the two are not
     * interchangeable despite their names.
     */
    public final Button resendButton;
    public final TextView changeNumberButton;
    public final LinearLayout helpLayout;
    public final TextView helpText;

    private ActivityVerifikasiBinding(LinearLayout root) {
        this.root = root;
        // Some ids differ from their field names: ivBack comes from R.id.iv_back and tvMetode from
        // R.id.tv_metode. Search the layout by the id, not the field name.
        this.ivBack = root.findViewById(R.id.iv_back);
        this.tvMetode = root.findViewById(R.id.tv_metode);
        this.otpView = root.findViewById(R.id.otpView);
        this.btnVerifikasi = root.findViewById(R.id.btnVerifikasi);
        this.timerText = root.findViewById(R.id.timerText);
        this.resendButton = root.findViewById(R.id.resendButton);
        this.changeNumberButton = root.findViewById(R.id.changeNumberButton);
        this.helpLayout = root.findViewById(R.id.helpLayout);
        this.helpText = root.findViewById(R.id.helpText);
    }

    public static ActivityVerifikasiBinding inflate(LayoutInflater inflater) {
        return new ActivityVerifikasiBinding((LinearLayout) inflater.inflate(R.layout.activity_verifikasi, null, false));
    }
}
