/*
 * Wraps the views of the activity_dallabex_category layout in one object, with a typed, non-null
 * field for each required view. Callers can inflate the layout through either inflate method, both
 * of which end in bind, or they can call bind on a view tree they already hold. bind looks up
 * twelve child views by id and checks them in a fixed order. Only when all are present does it
 * pass them, with the LinearLayout root, to the private constructor; otherwise it throws, naming
 * the first missing id. The fields are final, so a binding keeps pointing at the views of the tree
 * it was built from.
 */
package com.allevio.mobile.siswa.dallabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allevio.mobile.siswa.customviews.WrappingGridView;
import com.allevio.mobile.siswa.dallabex.R;

import de.hdodenhof.circleimageview.CircleImageView;

import ru.nikartm.support.ImageBadgeView;

public final class ActivityDallabexCategoryBinding implements ViewBinding {
  /**
   * Returned by getRoot; every public field below is a view that bind found below this root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WrappingGridView gvSpesialisasi;

  @NonNull
  public final ImageBadgeView ibvFavorite;

  @NonNull
  public final ImageBadgeView ibvNotification;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutSpesialisasi;

  @NonNull
  public final CircleImageView logo;

  @NonNull
  public final RecyclerView rvMoreKonselor;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvToolbarTitle;

  private ActivityDallabexCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull WrappingGridView gvSpesialisasi, @NonNull ImageBadgeView ibvFavorite,
      @NonNull ImageBadgeView ibvNotification, @NonNull ImageView ivBack,
      @NonNull LinearLayout layoutSpesialisasi, @NonNull CircleImageView logo,
      @NonNull RecyclerView rvMoreKonselor, @NonNull RecyclerView rvRecommend,
      @NonNull TextView title, @NonNull TextView tvCategory, @NonNull TextView tvMore,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.gvSpesialisasi = gvSpesialisasi;
    this.ibvFavorite = ibvFavorite;
    this.ibvNotification = ibvNotification;
    this.ivBack = ivBack;
    this.layoutSpesialisasi = layoutSpesialisasi;
    this.logo = logo;
    this.rvMoreKonselor = rvMoreKonselor;
    this.rvRecommend = rvRecommend;
    this.title = title;
    this.tvCategory = tvCategory;
    this.tvMore = tvMore;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  /**
   * The return type is narrowed from View to LinearLayout, so callers get the concrete root type
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached to anything.
   */
  @NonNull
  public static ActivityDallabexCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDallabexCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the root from it, while false
    // keeps the inflater from adding the root itself.
    View root = inflater.inflate(R.layout.activity_dallabex_category, parent, false);
    // Attaching happens here instead, and it happens before bind. When attachToParent is true,
    // parent must be non-null, and a missing view will throw after the root has already been
    // added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDallabexCategoryBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its id.
    int id;
    // Each step stores its id in id before searching, so a break out of this labeled block leaves
    // id holding exactly the id that was not found.
    missingId: {
      id = R.id.gv_spesialisasi;
      // The return type is inferred from the variable, so a view with this id but of another class
      // fails here with ClassCastException rather than coming back as null.
      WrappingGridView gvSpesialisasi = ViewBindings.findChildViewById(rootView, id);
      if (gvSpesialisasi == null) {
        break missingId;
      }

      id = R.id.ibvFavorite;
      ImageBadgeView ibvFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ibvFavorite == null) {
        break missingId;
      }

      id = R.id.ibvNotification;
      ImageBadgeView ibvNotification = ViewBindings.findChildViewById(rootView, id);
      if (ibvNotification == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_spesialisasi;
      LinearLayout layoutSpesialisasi = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpesialisasi == null) {
        break missingId;
      }

      id = R.id.logo;
      CircleImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.rv_more_konselor;
      RecyclerView rvMoreKonselor = ViewBindings.findChildViewById(rootView, id);
      if (rvMoreKonselor == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded, and the cast also requires the root itself
      // to be a LinearLayout.
      return new ActivityDallabexCategoryBinding((LinearLayout) rootView, gvSpesialisasi,
          ibvFavorite, ibvNotification, ivBack, layoutSpesialisasi, logo, rvMoreKonselor,
          rvRecommend, title, tvCategory, tvMore, tvToolbarTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message can be
    // read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
