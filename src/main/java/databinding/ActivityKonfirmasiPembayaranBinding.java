/*
 * Pairs a LinearLayout root with a FrameLayout container, both passed in by the caller and stored
 * as given. The root is private and read through getRoot, while the container is a public field.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

/** Binding of activity_konfirmasi_pembayaran_pendaftaran_kampus: its toolbar and the step's container. */
public final class ActivityKonfirmasiPembayaranBinding {
    private final LinearLayout root;
    public final FrameLayout fragmentContainer;

    public ActivityKonfirmasiPembayaranBinding(LinearLayout root, FrameLayout fragmentContainer) {
        this.root = root;
        this.fragmentContainer = fragmentContainer;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
