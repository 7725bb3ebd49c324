/*
 * Binds item_string's single text view, reachable as both tvItem and text. The two-argument
 * inflate defaults to not attaching; the three-argument one inflates detached, adds the view to
 * parent itself when asked, then hands it to bind, which looks up tvItem and throws if it is
 * absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.allevio.mobile.siswa.R;

import views.ViewFinder;

/** The views of item_string: one line of text. tvItem and text are the same view. */
public final class ItemStringBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView tvItem;

    @NonNull
    public final TextView text;

    private ItemStringBinding(@NonNull LinearLayout root, @NonNull TextView tvItem) {
        this.root = root;
        this.tvItem = tvItem;
        this.text = tvItem;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemStringBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static ItemStringBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and calling addView separately keeps root as the inflated
        // line rather than parent, which LayoutInflater would return with attachToRoot true; bind
        // then casts that root to LinearLayout.
        View root = inflater.inflate(R.layout.item_string, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, or addView throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStringBinding bind(@NonNull View rootView) {
        TextView tvItem = (TextView) ViewFinder.findView(R.id.tvItem, rootView);
        if (tvItem == null) {
            // The message names the missing id through getResourceName, and throwing here means no
            // binding ever holds a null tvItem.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvItem)));
        }
        return new ItemStringBinding((LinearLayout) rootView, tvItem);
    }
}
