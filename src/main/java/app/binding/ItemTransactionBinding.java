/*
 * Data-binding class for a transaction list item that has no variables or expressions. The
 * constructor maps the view tree into a 12-slot array and passes ten slots to the base class as
 * typed views. It also binds an optional included layout and schedules a first binding pass.
 * mDirtyFlags only records whether that pass is still pending, so executeBindings just clears it
 * and setVariable accepts nothing.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allevio.mobile.siswa.R;

public final class ItemTransactionBinding extends ItemTransactionBindingBase {

  /**
   * Maps view IDs to slots 2 to 11 of the bindings array. Slots 0 and 1 are not listed here; the
   * constructor reads them as the LinearLayout and the included layout.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts with all bits set, so the object counts as dirty until the constructor narrows it.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.tv_total, 2);
    sViewsWithIds.put(R.id.tv_tanggal, 3);
    sViewsWithIds.put(R.id.tv_waktu, 4);
    sViewsWithIds.put(R.id.tv_id, 5);
    sViewsWithIds.put(R.id.tv_jenis, 6);
    sViewsWithIds.put(R.id.tv_jumlah, 7);
    sViewsWithIds.put(R.id.tv_foreign_id, 8);
    sViewsWithIds.put(R.id.tv_foreign_type, 9);
    sViewsWithIds.put(R.id.tv_status, 10);
    sViewsWithIds.put(R.id.iv_status, 11);
  }

  public ItemTransactionBinding(DataBindingComponent bindingComponent, View root) {
    // 12 is the slot count, one more than the highest slot, 11, in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }

  private ItemTransactionBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slot order here must match the base constructor's parameter order; for example, slot 11
    // (iv_status) is passed first.
    super(bindingComponent, root
        , (ImageView) bindings[11]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[10]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[4]);
    // Bind the included layout, if present.
    Object included = bindings[1];
    if (included != null) {
      // The returned binding is not kept.
      ToolbarBinding2.bind((View) included);
    }
    ((LinearLayout) bindings[0]).setTag(null);
    // Tags the root view with this binding.
    setRootTag(root);
    synchronized(this) {
      // Narrows the initial -1 (all bits set) to bit 0, so hasPendingBindings() reports pending work until
      // executeBindings() clears it.
      mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings instead of running it immediately.
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // There is nothing to write to views, so a pass only resets the flag, after which
      // hasPendingBindings returns false.
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Restores the constructor's pending state, bit 0, and schedules another pass.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // There are no layout variables, so every variable ID is reported as not handled.
    return false;
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
