/*
 * Binds the semester book's last page by looking up each named view under the given root when bind
 * is called. The constructor fills every field through find, which stops at the first absent id
 * with a NullPointerException that names it. As a result, a binding either holds every view or is
 * never created.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.allevio.mobile.siswa.R;

/** Views of the semester book's last page (fragment_buku_akhir), looked up by BukuAkhirFragment. */
public final class FragmentBukuAkhirBinding implements ViewBinding {
    public final View root;
    public final View bBagikan;
    public final ImageView ivShare;
    public final ImageView ivTipe;
    public final ImageView ivTipeS;
    public final LinearLayout lyShare;
    public final TextView tvDesc;
    public final TextView tvDescS;
    public final TextView tvTipe;
    public final TextView tvTipeS;

    private FragmentBukuAkhirBinding(View root) {
        this.root = root;
        this.bBagikan = find(root, R.id.bBagikan);
        this.ivShare = find(root, R.id.ivShare);
        this.ivTipe = find(root, R.id.ivTipe);
        this.ivTipeS = find(root, R.id.ivTipeS);
        this.lyShare = find(root, R.id.lyShare);
        this.tvDesc = find(root, R.id.tvDesc);
        this.tvDescS = find(root, R.id.tvDescS);
        this.tvTipe = find(root, R.id.tvTipe);
        this.tvTipeS = find(root, R.id.tvTipeS);
    }

    /**
     * The result type comes from the field it is assigned to, so a view of the wrong class fails
     * with ClassCastException at that assignment, not inside this method.
     */
    private static <T extends View> T find(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }

    /**
     * bind does no lookup of its own; the constructor does all of it.
     */
    public static FragmentBukuAkhirBinding bind(View view) {
        return new FragmentBukuAkhirBinding(view);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
