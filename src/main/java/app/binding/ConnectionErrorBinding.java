/*
 * Inflates the no-connection bottom sheet and finds its close icon and its ok and retry buttons
 * with ViewFinder.findChildViewById. The binding is built only when all three are found; otherwise
 * an exception names the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.allevio.mobile.siswa.R;
import com.allevio.mobile.siswa.customviews.CustomButton;

import views.ViewFinder;

/**
 * Views of the no-connection bottom sheet that NetworkAwareActivity shows.
 */
public final class ConnectionErrorBinding {
    public final LinearLayout root;
    /**
     * The field is capitalized to match its view id, unlike its camelCase constructor parameter.
     */
    public final ImageView CloseErrorSheet;
    public final CustomButton sheetOk;
    public final CustomButton sheetRetry;

    public ConnectionErrorBinding(LinearLayout root, ImageView closeErrorSheet, CustomButton sheetOk, CustomButton sheetRetry) {
        this.root = root;
        this.CloseErrorSheet = closeErrorSheet;
        this.sheetOk = sheetOk;
        this.sheetRetry = sheetRetry;
    }

    public static ConnectionErrorBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.bottom_sheet_connection_error, (ViewGroup) null, false);
        // id is reassigned before each lookup, so after a failed lookup it still holds the id that
        // was missing.
        int id = R.id.CloseErrorSheet;
        ImageView close = (ImageView) ViewFinder.findChildViewById(id, view);
        if (close != null) {
            id = R.id.sheetOk;
            CustomButton ok = (CustomButton) ViewFinder.findChildViewById(id, view);
            if (ok != null) {
                id = R.id.sheetRetry;
                CustomButton retry = (CustomButton) ViewFinder.findChildViewById(id, view);
                if (retry != null) {
                    return new ConnectionErrorBinding((LinearLayout) view, close, ok, retry);
                }
            }
        }
        // Reached when any of the three views is null. For example, if the close icon is found but
        // ok is not, id is R.id.sheetOk and getResourceName gives its full name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
