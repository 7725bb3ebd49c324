/*
 * Inflates dialog_hubungi_kami with no parent and holds its LinearLayout root and one button,
 * found once in the constructor; getRoot returns that same root.
 */
package com.allevio.mobile.siswa.databinding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;

import com.allevio.mobile.siswa.R;

/** View binding of dialog_hubungi_kami. */
public final class DialogHubungiKamiBinding {
    public final LinearLayout root;
    public final Button btnHubungiAdminPusatBantuanFormZenteTec;

    private DialogHubungiKamiBinding(LinearLayout root) {
        this.root = root;
        this.btnHubungiAdminPusatBantuanFormZenteTec = root.findViewById(R.id.btnHubungiAdminPusatBantuanFormZenteTec);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static DialogHubungiKamiBinding inflate(LayoutInflater inflater) {
        // A root element of any type other than LinearLayout makes this cast throw
        // ClassCastException.
        return new DialogHubungiKamiBinding((LinearLayout) inflater.inflate(R.layout.dialog_hubungi_kami, null, false));
    }
}
