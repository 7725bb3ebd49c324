/*
 * Binds a toolbar layout by finding four required children under a Toolbar root: the back icon,
 * the close icon, an extra text and the title. The lookups are nested, so the id variable names
 * the first missing child in the thrown NullPointerException.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import views.ViewFinder;
import com.allevio.mobile.siswa.R;

public final class ToolbarBinding3 {
	public final View tvToolbarExtra;
	public final View btnBack;
	public final View btnClose;
	public final View tvToolbarTitle;

	public ToolbarBinding3(
			ViewGroup root,
			View btnBack,
			View btnClose,
			View tvToolbarExtra,
			View tvToolbarTitle,
			int unused
	) {
		this.btnBack = btnBack;
		this.btnClose = btnClose;
		this.tvToolbarExtra = tvToolbarExtra;
		this.tvToolbarTitle = tvToolbarTitle;
	}

	public static ToolbarBinding3 bind(View view) {
		int id = R.id.ivBack;
		ImageView btnBack = (ImageView) ViewFinder.findChildViewById(id, view);
		if (btnBack != null) {
			// The close icon id comes from io.hansel.R, not the app's R, so the layout must use
			// that resource id.
			id = io.hansel.R.id.ivClose;
			ImageView btnClose = (ImageView) ViewFinder.findChildViewById(id, view);
			if (btnClose != null) {
				id = R.id.tvToolbarExtra;
				TextView tvToolbarExtra = (TextView) ViewFinder.findChildViewById(id, view);
				if (tvToolbarExtra != null) {
					id = R.id.tvToolbarTitle;
					TextView tvToolbarTitle = (TextView) ViewFinder.findChildViewById(id, view);
					if (tvToolbarTitle != null) {
						// The constructor accepts the Toolbar root and the trailing 2 but stores
						// neither; only the four children are kept.
						return new ToolbarBinding3(
								(Toolbar) view,
								btnBack,
								btnClose,
								tvToolbarExtra,
								tvToolbarTitle,
								2
						);
					}
				}
			}
		}
		String missingId = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
