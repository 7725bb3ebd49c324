/*
 * Stores the report tab's four views exactly as the constructor receives them, with no inflation
 * or lookup here. getRoot returns root, which satisfies ViewBinding.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** Views of the tryout report tab (fragment_rapor_tes), looked up by RaporTesFragment. */
public final class FragmentRaporTesBinding implements ViewBinding {
    public final NestedScrollView root;
    public final LinearLayout emptyLayout;
    /**
     * A separate field from root, even though both are NestedScrollViews; the constructor accepts
     * the same view for both.
     */
    public final NestedScrollView scrollView;
    public final RecyclerView recyclerView;

    public FragmentRaporTesBinding(NestedScrollView root, LinearLayout emptyLayout, NestedScrollView scrollView,
            RecyclerView recyclerView) {
        this.root = root;
        this.emptyLayout = emptyLayout;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        // Returns root, not scrollView, so root is the view a caller gets as the binding's top
        // view.
        return root;
    }
}
