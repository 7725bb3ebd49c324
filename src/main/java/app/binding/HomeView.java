/*
 * A minimal data binding for a layout with no variables and no views read by id, so mapBindings
 * collects one slot, the root. A single dirty bit tracks whether a rebind is pending. The
 * constructor and invalidateAll set it and request a rebind. executeBindings only clears it, since
 * there is nothing to bind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for activity_history_subs_detail2. The layout's views are looked up by no one, so
 * the one slot is its root.
 */
public final class HomeView extends ViewDataBinding {

    /**
     * Null means no id-bearing views are collected beyond the root.
     */
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts at -1, all bits set, until the constructor narrows it to 1. Every later read and
     * write happens inside synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public HomeView(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    private HomeView(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Returns false for every id because the layout declares no variables.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
