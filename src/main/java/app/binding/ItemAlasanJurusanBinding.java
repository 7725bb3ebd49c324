/*
 * Wraps one reason card: its CardView root and its number, title and body text views. The caller
 * passes all of them in, and they are kept and returned unchanged.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/** The views of item_alasan_jurusan: a numbered reason to choose a major, its title and text. */
public final class ItemAlasanJurusanBinding implements ViewBinding {
    @NonNull
    public final CardView root;
    @NonNull
    public final TextView tvAlasanIsi;
    @NonNull
    public final TextView tvAlasanJudul;
    @NonNull
    public final TextView tvAlasanNumber;

    public ItemAlasanJurusanBinding(@NonNull CardView root, @NonNull TextView tvAlasanIsi,
            @NonNull TextView tvAlasanJudul, @NonNull TextView tvAlasanNumber) {
        this.root = root;
        this.tvAlasanIsi = tvAlasanIsi;
        this.tvAlasanJudul = tvAlasanJudul;
        this.tvAlasanNumber = tvAlasanNumber;
    }

    /**
     * Returns the CardView widened to View, so callers that need card methods read root directly.
     */
    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
