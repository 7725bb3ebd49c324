/*
 * Data-binding class for a layout whose views are located once by ViewDataBinding.mapBindings and
 * handed to the ItemDataBinding superclass. The binding has no variables and no observed fields,
 * so its only state is mDirtyFlags. The constructor and invalidateAll set that flag to 1 and
 * request a rebind, and executeBindings clears it without touching any view. If the layout
 * includes a toolbar, the toolbar must contain three required views, or construction fails with a
 * NullPointerException that names the first one missing.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import views.ViewFinder;

import com.allevio.mobile.siswa.R;

public final class OrderStatusBinding extends ItemDataBinding {

    /**
     * Maps each view id to its slot in the array returned by ViewDataBinding.mapBindings. Slots 0 to 2 are
     * not listed here and are read directly in the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * A non-zero value means bindings are pending. The constructor replaces the -1 initializer
     * with 1. While the superclass constructor runs, before field initializers, the field still
     * reads 0.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.swipe_refresh, 3);
        sViewsWithIds.put(R.id.ivStatus, 4);
        sViewsWithIds.put(R.id.tvStatus, 5);
        sViewsWithIds.put(R.id.tvHarga, 6);
        sViewsWithIds.put(R.id.tvId, 7);
        sViewsWithIds.put(R.id.tvTanggal, 8);
        sViewsWithIds.put(R.id.bDetail, 9);
    }

    /**
     * Asks mapBindings for 10 slots, one more than the highest index used in sViewsWithIds. A view
     * that is not found leaves its slot null.
     */
    public OrderStatusBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 10, null, sViewsWithIds));
    }

    // The views are mapped before the superclass constructor runs.
    private OrderStatusBinding(DataBindingComponent component, View root, Object[] mapBindings) {
        // Arguments are passed in slot order 9, 4, 3, 6, 7, 5, 8, following the superclass
        // constructor's parameters rather than the slot numbers. Each cast must match the
        // parameter type at its position.
        super(component, root, (TextView) mapBindings[9], (ImageView) mapBindings[4],
                (SwipeRefreshLayout) mapBindings[3], (TextView) mapBindings[6], (TextView) mapBindings[7],
                (TextView) mapBindings[5], (TextView) mapBindings[8]);
        ((FrameLayout) mapBindings[0]).setTag(null);
        ((LinearLayout) mapBindings[1]).setTag(null);
        Object toolbarBinding = mapBindings[2];
        // The included toolbar layout must contain all of its required views.
        toolbarCheck:
        {
            // A missing include is accepted: when slot 2 is null, the whole check is skipped and
            // no toolbar view is verified.
            if (toolbarBinding != null) {
                View toolbarView = (View) toolbarBinding;
                // id follows the lookup in progress and starts with ivClose, which comes from
                // another package's R class. The exception below therefore names whichever of the
                // three views is missing first; with tvToolbarExtra absent, for example, the
                // message ends in that view's resource name.
                int id = io.hansel.R.id.ivClose;
                if ((ImageView) ViewFinder.findChildViewById(io.hansel.R.id.ivClose, toolbarView) != null) {
                    id = R.id.tvToolbarExtra;
                    if ((TextView) ViewFinder.findChildViewById(R.id.tvToolbarExtra, toolbarView) != null) {
                        id = R.id.tvToolbarTitle;
                        if ((TextView) ViewFinder.findChildViewById(R.id.tvToolbarTitle, toolbarView) != null) {
                            Toolbar toolbar = (Toolbar) toolbarView;
                            // Jumps past the throw. When a toolbar is present, this is the only
                            // path that avoids the exception.
                            break toolbarCheck;
                        }
                    }
                }
                String resId = toolbarView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resId));
            }
        }
        // Stores this binding as the root view's tag, which is how data binding later finds the
        // binding from its view.
        setRootTag(root);
        // Set under the same lock that executeBindings() and hasPendingBindings() take.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Schedules executeBindings instead of running it, so hasPendingBindings returns true
        // until the scheduled pass clears the flag.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only resets the flag; with no variables to apply, no view is updated.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id; false tells the caller the id is not known to this binding.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change is never reported as needing a rebind.
        return false;
    }
}
