/*
 * Inflates custom_load_more detached from parent and keeps the result; the private constructor
 * leaves inflate as the only way to build one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.allevio.mobile.siswa.R;

/** The load-more row of a paged list (custom_load_more). */
public final class LoadViewItemBinding {
    public final View root;

    private LoadViewItemBinding(View root) {
        this.root = root;
    }

    public static LoadViewItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new LoadViewItemBinding(inflater.inflate(R.layout.custom_load_more, parent, false));
    }
}
