/*
 * Serves two unrelated uses through loosely typed fields and an int tag. The static factories find
 * required child views with ViewFinder.findChildViewById and throw a NullPointerException naming
 * the first missing resource. On success they store the root in parent, two children in type and
 * selfRefs, and a kind of 2, 4, 5 or 7. The two Class constructors instead build kind-8 links
 * whose parent is the enclosing BindingHolder, and toString walks that chain.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import views.ViewFinder;
import com.allevio.mobile.siswa.R;

import java.util.ArrayList;

public final class BindingHolder {
	public Object selfRefs;
	public final Object type;
	public final Object parent;
	public int kind;

	/**
	 * The last argument becomes kind, and only kind 8 changes what toString prints.
	 */
	public BindingHolder(ViewGroup viewGroup, View view, View view2, int unused) {
		kind = unused;
		this.parent = viewGroup;
		this.type = view;
		this.selfRefs = view2;
	}

	public static BindingHolder bind(View view) {
		int ivBack = R.id.ivBack;
		ImageView ivBackView = (ImageView) ViewFinder.findChildViewById(ivBack, view);
		if (ivBackView == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ivBack)));
		}

		int tvToolbarTitle = R.id.tvToolbarTitle;
		TextView tvToolbarTitleView = (TextView) ViewFinder.findChildViewById(tvToolbarTitle, view);
		if (tvToolbarTitleView == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(tvToolbarTitle)));
		}

		// The root must be a FrameLayout or this cast throws ClassCastException; the back icon is
		// stored in type and the title in selfRefs.
		return new BindingHolder((FrameLayout) view, ivBackView, tvToolbarTitleView, 7);
	}

	public static BindingHolder inflateDialog(LayoutInflater layoutInflater) {
		// Inflated with no parent and not attached, so the returned CardView root still has to be
		// placed by the caller.
		View view = layoutInflater.inflate(R.layout.dialog_ai_kampus_pintar, null, false);

		int btnKeluar = R.id.btnKeluar;
		AppCompatButton btnKeluarView = (AppCompatButton) ViewFinder.findChildViewById(btnKeluar, view);
		if (btnKeluarView == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(btnKeluar)));
		}

		int btnSelengkapnya = R.id.btnSelengkapnya;
		AppCompatButton btnSelengkapnyaView = (AppCompatButton) ViewFinder.findChildViewById(btnSelengkapnya, view);
		if (btnSelengkapnyaView == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(btnSelengkapnya)));
		}

		return new BindingHolder((CardView) view, btnKeluarView, btnSelengkapnyaView, 2);
	}

	public static BindingHolder inflateRecommendation(LayoutInflater layoutInflater, ViewGroup parent) {
		View view = layoutInflater.inflate(R.layout.item_rekomendasi_jurusan, parent, false);

		int nameViewId = R.id.nama_kelompok_departemen;
		TextView nameView = (TextView) ViewFinder.findChildViewById(nameViewId, view);
		if (nameView == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(nameViewId)));
		}

		CardView cardView = (CardView) view;
		// The CardView root is stored twice, as parent and as selfRefs, so both fields point at
		// the same view.
		return new BindingHolder(cardView, nameView, cardView, 4);
	}

	public static BindingHolder inflateSchool(LayoutInflater layoutInflater, ViewGroup parent) {
		View view = layoutInflater.inflate(R.layout.item_sekolah_simple, parent, false);

		int tvTitleId = R.id.tvTitle;
		TextView tvTitleView = (TextView) ViewFinder.findChildViewById(tvTitleId, view);
		if (tvTitleView == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(tvTitleId)));
		}

		int tvValueId = R.id.tvValue;
		TextView tvValueView = (TextView) ViewFinder.findChildViewById(tvValueId, view);
		if (tvValueView == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(tvValueId)));
		}

		return new BindingHolder((LinearLayout) view, tvTitleView, tvValueView, 5);
	}

	@Override
	public final String toString() {
		// Only kind 8 gets the chain format; the view holders fall back to Object.toString.
		switch (kind) {
			case 8: {
				StringBuilder sb = new StringBuilder("[ClassStack (self-refs: ");
				ArrayList list = (ArrayList) selfRefs;
				// A null list prints as 0, which is what holders from the Class constructors show,
				// because those constructors never set selfRefs.
				String size = list == null ? "0" : String.valueOf(list.size());
				sb.append(size);
				sb.append(')');

				BindingHolder self = this;
				// Walks from this holder outward through parent until it reaches null, so the
				// innermost class prints first. For example, a holder for java.lang.String whose
				// parent holds java.lang.Object yields "[ClassStack (self-refs: 0)
				// java.lang.String java.lang.Object]". Every link's type must be a Class.
				while (self != null) {
					sb.append(' ');
					sb.append(((Class) self.type).getName());
					self = (BindingHolder) self.parent;
				}

				sb.append(']');
				return sb.toString();
			}
			default:
				return super.toString();
		}
	}

	public BindingHolder(Class type) {
		this(null, type);
		this.kind = 8;
	}

	/**
	 * A null parent marks the outermost link and ends the walk in toString.
	 */
	public BindingHolder(BindingHolder parent, Class type) {
		this.kind = 8;
		this.parent = parent;
		this.type = type;
	}
}
