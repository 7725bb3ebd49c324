/*
 * Inflates activity_form_zente_tec with no parent and keeps the back and contact icons, four
 * numbered step TextViews and the langkahDariFormPendaftaran label, each found once in the
 * constructor. The root stays a plain View, so the layout's top element can be of any type.
 */
package com.allevio.mobile.siswa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.allevio.mobile.siswa.R;

/** Binding of activity_form_zente_tec: the form's four step marks, its step label and the step's container. */
public final class ActivityFormZenteTecBinding {
    private final View root;
    public final ImageView backFormZenteTec;
    public final ImageView ivContactUsFormZenteTec;
    public final TextView step1FormZenteTec;
    public final TextView step2FormZenteTec;
    public final TextView step3FormZenteTec;
    public final TextView step4FormZenteTec;
    public final TextView langkahDariFormPendaftaran;

    private ActivityFormZenteTecBinding(View root) {
        this.root = root;
        backFormZenteTec = root.findViewById(R.id.backFormZenteTec);
        ivContactUsFormZenteTec = root.findViewById(R.id.ivContactUsFormZenteTec);
        // The four step fields are separate rather than an array, so code that walks the steps
        // must name each one. A missing id leaves only that field null.
        step1FormZenteTec = root.findViewById(R.id.step1FormZenteTec);
        step2FormZenteTec = root.findViewById(R.id.step2FormZenteTec);
        step3FormZenteTec = root.findViewById(R.id.step3FormZenteTec);
        step4FormZenteTec = root.findViewById(R.id.step4FormZenteTec);
        langkahDariFormPendaftaran = root.findViewById(R.id.langkahDariFormPendaftaran);
    }

    public View getRoot() {
        return root;
    }

    public static ActivityFormZenteTecBinding inflate(LayoutInflater inflater) {
        return new ActivityFormZenteTecBinding(inflater.inflate(R.layout.activity_form_zente_tec, null, false));
    }
}
