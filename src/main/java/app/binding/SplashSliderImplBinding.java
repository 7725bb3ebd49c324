/*
 * Concrete binding for the splash slider layout. mapBindings fills a five-slot array once, four
 * slots through the id table and slot 0 outside it, and the private constructor hands slots 1 to 4
 * to the base class. With no variables, a rebind only resets mDirtyFlags under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.allevio.mobile.siswa.R;

public final class SplashSliderImplBinding extends SplashSliderBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    public SplashSliderImplBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Takes the views mapped once from the layout
    private SplashSliderImplBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows sViewsWithIds: 4 is btnNextSlider, 3 llDotSlider, 2 tvSkip and 1
        // vpSplashSlider; changing a table index without changing this cast list hands the wrong
        // view to a field.
        super(bindingComponent, root,
                (AppCompatButton) bindings[4],
                (LinearLayout) bindings[3],
                (TextView) bindings[2],
                (ViewPager) bindings[1]);

        RelativeLayout rootLayout;

        rootLayout = (RelativeLayout) bindings[0];
        // Removes the layout's binding tag from the root once it has been mapped.
        rootLayout.setTag(null);

        setRootTag(root);
        // rebind dirty flags
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which clears the flag set just above.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vpSplashSlider, 1);
        sViewsWithIds.put(R.id.tvSkip, 2);
        sViewsWithIds.put(R.id.llDotSlider, 3);
        sViewsWithIds.put(R.id.btnNextSlider, 4);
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
        // No variable ids exist for this layout, so every set is refused.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
