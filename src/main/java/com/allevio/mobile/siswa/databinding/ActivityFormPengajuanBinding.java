/*
 * Inflates activity_form_pengajuan and checks that all nine form fields and bAjukan are present,
 * failing fast with the missing view's resource name. inflate looks the ids up in a fixed order
 * into an array, and the private constructor unpacks that array by position into named fields.
 */
package com.allevio.mobile.siswa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.allevio.mobile.siswa.R;
import com.allevio.mobile.siswa.customviews.CustomButton;
import com.allevio.mobile.siswa.customviews.FilledFormEditText;

import views.ViewFinder;

/** Views of the loan application form (activity_form_pengajuan). */
public final class ActivityFormPengajuanBinding {
    public final LinearLayout root;
    public final FilledFormEditText etNama;
    public final FilledFormEditText etEmail;
    public final FilledFormEditText etNoHp;
    public final FilledFormEditText etProvinsi;
    public final FilledFormEditText etKota;
    public final FilledFormEditText etKampus;
    /** Total cost of study. */
    public final FilledFormEditText etNominal;
    /** Down payment. */
    public final FilledFormEditText etNominalAlt;
    public final FilledFormEditText etTenor;
    public final CustomButton bAjukan;

    private ActivityFormPengajuanBinding(LinearLayout root, FilledFormEditText[] fields, CustomButton bAjukan) {
        this.root = root;
        // Positions here must match the order of ids in inflate. For example, index 6 is
        // R.id.etNominal there and etNominal here, so reordering either list alone would put views
        // under the wrong names.
        etNama = fields[0];
        etEmail = fields[1];
        etNoHp = fields[2];
        etProvinsi = fields[3];
        etKota = fields[4];
        etKampus = fields[5];
        etNominal = fields[6];
        etNominalAlt = fields[7];
        etTenor = fields[8];
        this.bAjukan = bAjukan;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ActivityFormPengajuanBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_form_pengajuan, (ViewGroup) null, false);
        int[] ids = {R.id.etNama, R.id.etEmail, R.id.etNoHp, R.id.etProvinsi, R.id.etKota, R.id.etKampus,
                R.id.etNominal, R.id.etNominalAlt, R.id.etTenor};
        FilledFormEditText[] fields = new FilledFormEditText[ids.length];
        // The loop stops at the first null lookup. If both etKota (index 4) and etTenor (index 8)
        // are missing, the message names only etKota, and bAjukan is checked only after all nine
        // fields are found.
        for (int i = 0; i < ids.length; i++) {
            fields[i] = (FilledFormEditText) ViewFinder.findChildViewById(ids[i], view);
            if (fields[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        CustomButton bAjukan = (CustomButton) ViewFinder.findChildViewById(R.id.bAjukan, view);
        if (bAjukan == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.bAjukan)));
        }
        // The cast to LinearLayout runs only after every lookup has passed, so a wrong root type
        // shows up as ClassCastException rather than the missing-view message.
        return new ActivityFormPengajuanBinding((LinearLayout) view, fields, bAjukan);
    }
}
