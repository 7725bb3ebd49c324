/*
 * Inflates activity_add_photo with no parent and finds its image, two buttons and two text views
 * once in the constructor, exposing them as final fields.
 */
package com.allevio.mobile.siswa.databinding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.allevio.mobile.siswa.R;

/** View binding of activity_add_photo. */
public final class ActivityAddPhotoBinding {
    public final LinearLayout root;
    public final ImageView ivPhoto;
    public final Button btnChoose;
    public final TextView tvHint;
    public final TextView tvRemove;
    public final Button btnSimpan;

    private ActivityAddPhotoBinding(LinearLayout root) {
        this.root = root;
        // An id missing from the layout leaves its field null.
        this.ivPhoto = root.findViewById(R.id.ivPhoto);
        this.btnChoose = root.findViewById(R.id.btnChoose);
        this.tvHint = root.findViewById(R.id.tvHint);
        this.tvRemove = root.findViewById(R.id.tvRemove);
        this.btnSimpan = root.findViewById(R.id.btnSimpan);
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Without a parent the root is not attached anywhere, and the cast assumes the layout's root
     * is a LinearLayout. Another root type throws ClassCastException.
     */
    public static ActivityAddPhotoBinding inflate(LayoutInflater inflater) {
        return new ActivityAddPhotoBinding((LinearLayout) inflater.inflate(R.layout.activity_add_photo, null, false));
    }
}
