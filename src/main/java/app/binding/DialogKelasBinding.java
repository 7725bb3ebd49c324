package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a layout's root, its option group and its text. The last argument says which layout
 * filled it (2: fragment_polling_live).
 */
public final class DialogKelasBinding implements ViewBinding {

    public final View root;

    public final View radioGroup;

    public final View textView;

    public final int variant;

    public DialogKelasBinding(View root, View radioGroup, View textView, int variant) {
        this.root = root;
        this.radioGroup = radioGroup;
        this.textView = textView;
        this.variant = variant;
    }

    /** Form of dialog_kelas (variant 1): the next button and the class spinner. */
    public View getBtnNext() {
        return radioGroup;
    }

    public View getSpKelas() {
        return textView;
    }

    /** Form of item_sekolah_siswa_content (variant 4): a title and its value; flags is unused. */
    public DialogKelasBinding(View root, View tvTitle, View tvValue, int variant, int flags) {
        this(root, tvTitle, tvValue, variant);
    }

    public View getTvTitle() {
        return radioGroup;
    }

    public View getTvValue() {
        return textView;
    }

    /** Form of item_jurusan_pengetahuan_dan_kemampuan (variant 3): the text and its number. */
    public View getTvIsi() {
        return radioGroup;
    }

    public View getTvNomor() {
        return textView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
