/*
 * Data binding for a profile screen with a swipe-to-refresh container and no binding variables.
 * The constructor maps the root into a twelve-slot array using viewIndices and passes the slots to
 * ListScreenBinding2. It then marks itself dirty and requests a rebind. executeBindings only
 * clears that flag, since there is nothing to bind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.allevio.mobile.siswa.R;

public final class SwipeProfileBinding extends ListScreenBinding2 {
	/**
	 * Maps view ids to slots in the array from mapBindings. Slots 0 and 1 are not listed here; the
	 * constructor treats them as the root LinearLayout and an included layout.
	 */
	public static final SparseIntArray viewIndices = new SparseIntArray();
	public long dirtyFlags = -1L;

	static {
		viewIndices.put(R.id.swipe_refresh, 2);
		viewIndices.put(R.id.iv_gambar, 3);
		viewIndices.put(R.id.tv_nama, 4);
		viewIndices.put(R.id.tv_hp, 5);
		viewIndices.put(R.id.tv_status, 6);
		viewIndices.put(R.id.tv_tanggal, 7);
		viewIndices.put(R.id.tv_waktu, 8);
		viewIndices.put(R.id.iv_kepribadian, 9);
		viewIndices.put(R.id.iv_solderen, 10);
		viewIndices.put(R.id.iv_kemampuan, 11);
	}

	public SwipeProfileBinding(DataBindingComponent languageComponent, View view) {
		// 12 is the slot count, one more than the highest index, 11, in viewIndices.
		this(languageComponent, view, mapBindings(languageComponent, view, 12, null, viewIndices));
	}

	private SwipeProfileBinding(DataBindingComponent languageComponent, View view, Object[] views) {
		// Slot order differs from parameter order: slot 11 (iv_kemampuan) comes first, then slots
		// 9 and 10, the SwipeRefreshLayout at slot 2, and the texts at slots 5, 4, 6, 7 and 8.
		super(languageComponent, view, (ImageView) views[11], (ImageView) views[9], (ImageView) views[10], (SwipeRefreshLayout) views[2], (TextView) views[5], (TextView) views[4], (TextView) views[6], (TextView) views[7], (TextView) views[8]);
		ImageView gambarView = (ImageView) views[3];
		// included layout without its own field
		Object obj = views[1];
		// The include may be absent, so the bind is skipped on null, and its result is not kept.
		if (obj != null) {
			ToolbarBinding2.bind((View) obj);
		}
		((LinearLayout) views[0]).setTag(null);
		setRootTag(view);
		synchronized (this) {
			// Setting the flag to 1 makes hasPendingBindings return true until the rebind
			// requested next runs executeBindings.
			dirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0L;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return dirtyFlags != 0L;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		// No variables exist, so every variable id is reported as not handled.
		return false;
	}

	@Override
	protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
