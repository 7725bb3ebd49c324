/*
 * Inflates custom_toast_info with no parent and checks that its text view exists before wrapping
 * the root and the text. The constructor is public, so callers may also build the binding from
 * views they already hold.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.allevio.mobile.siswa.R;

import views.ViewFinder;

/**
 * Views of the info toast that NetworkAwareActivity.displayInfo puts in its snackbar.
 */
public final class InfoToastBinding {
    public final LinearLayout root;
    public final TextView text;

    public InfoToastBinding(LinearLayout root, TextView text) {
        this.root = root;
        this.text = text;
    }

    public static InfoToastBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.custom_toast_info, (ViewGroup) null, false);
        // Only text is required. A missing id throws NullPointerException whose message names the
        // resource, and a non-LinearLayout root fails the cast below.
        TextView text = (TextView) ViewFinder.findChildViewById(R.id.text, view);
        if (text != null) {
            return new InfoToastBinding((LinearLayout) view, text);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.text)));
    }
}
