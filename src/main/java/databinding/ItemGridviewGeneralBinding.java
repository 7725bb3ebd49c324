/*
 * Binds item_gridview_general, one grid cell under a LinearLayout root: an inner LinearLayout, an
 * image and a label. Every inflate overload ends in bind, which finds the three views in order or
 * throws, naming the first one missing. Three extra getters hand out the same views under other
 * names.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allevio.mobile.siswa.R;

/** The views of item_gridview_general.xml, found by id. */
public final class ItemGridviewGeneralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llGridviewGeneral;

  @NonNull
  public final ImageView ivGridviewGeneral;

  @NonNull
  public final TextView tvGridviewGeneral;

  /**
   * Private, so every instance has passed all three lookups in bind.
   */
  private ItemGridviewGeneralBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llGridviewGeneral, @NonNull ImageView ivGridviewGeneral, @NonNull TextView tvGridviewGeneral) {
    this.rootView = rootView;
    this.llGridviewGeneral = llGridviewGeneral;
    this.ivGridviewGeneral = ivGridviewGeneral;
    this.tvGridviewGeneral = tvGridviewGeneral;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /** The names app.schooldetail.SchoolMenuAdapter reads. */
  public TextView getInfoTitle() { return tvGridviewGeneral; }
  /**
   * Returns the field set in bind without a new lookup, so it is the same view as
   * ivGridviewGeneral.
   */
  public ImageView getInfoImage() { return ivGridviewGeneral; }
  /**
   * Same object as llGridviewGeneral.
   */
  public LinearLayout getInfoClick() { return llGridviewGeneral; }

  @NonNull
  public static ItemGridviewGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridviewGeneralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static ItemGridviewGeneralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the cell even when attachToParent is false, so the
    // cell's layout_width and layout_height take effect.
    View root = inflater.inflate(R.layout.item_gridview_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridviewGeneralBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing view. id keeps that view's id for the message below; if
    // the image is absent, the label is never searched.
    missingId: {
      id = R.id.llGridviewGeneral;
      LinearLayout llGridviewGeneral = ViewBindings.findChildViewById(rootView, id);
      if (llGridviewGeneral == null) {
        break missingId;
      }

      id = R.id.ivGridviewGeneral;
      ImageView ivGridviewGeneral = ViewBindings.findChildViewById(rootView, id);
      if (ivGridviewGeneral == null) {
        break missingId;
      }

      id = R.id.tvGridviewGeneral;
      TextView tvGridviewGeneral = ViewBindings.findChildViewById(rootView, id);
      if (tvGridviewGeneral == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new ItemGridviewGeneralBinding((LinearLayout) rootView, llGridviewGeneral, ivGridviewGeneral, tvGridviewGeneral);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
