/*
 * Inflates the counselor detail layout and holds a typed, final reference to each of its required
 * child views, so callers get views without repeated lookups. The two inflate methods build the
 * view tree and pass its root to bind. bind resolves each id in a fixed order and then either
 * calls the private constructor with every view or throws. The root must be a ScrollView; it is
 * stored both as rootView and as scrollViewDetail. Nothing changes after construction.
 */
package com.allevio.mobile.siswa.dallabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import com.allevio.mobile.siswa.customviews.CustomButton;
import com.allevio.mobile.siswa.customviews.WrappingGridView;
import com.allevio.mobile.siswa.dallabex.R;

/**
 * Instances come only from bind, because the constructor is private, so a binding never exists
 * with a missing view.
 */
public final class ActivityDetailKonselorBinding {
  /**
   * bind casts the lookup result to CustomButton. If the view with this id has another class, bind
   * throws ClassCastException instead of the missing-view NullPointerException.
   */
  @NonNull
  public final CustomButton btnOrder;

  @NonNull
  public final CardView cvProfile;

  /**
   * As with btnOrder, the cast in bind means the view at this id must be a WrappingGridView or a
   * subclass.
   */
  @NonNull
  public final WrappingGridView gvSpesialisasi;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivExperience;

  @NonNull
  public final ImageView ivKonselor;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivStr;

  @NonNull
  public final ConstraintLayout layoutProfile;

  @NonNull
  public final CardView layoutRiwayatPendidikanKonselor;

  @NonNull
  public final LinearLayout llLihatDetailProfil;

  @NonNull
  public final RecyclerView rvDallabexType;

  @NonNull
  public final RecyclerView rvReview;

  @NonNull
  public final RecyclerView rvRiwayatPendidikan;

  /**
   * This is the same object as the root passed to bind, not a separate child found by id.
   */
  @NonNull
  public final ScrollView scrollViewDetail;

  @NonNull
  public final LinearLayout sectionReview;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvLihatSemuaReview;

  @NonNull
  public final TextView tvNama;

  @NonNull
  public final TextView tvProfil;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvRatingCount;

  @NonNull
  public final TextView tvReviewTitle;

  @NonNull
  public final TextView tvStrNumber;

  @NonNull
  public final TextView tvTitleExp;

  @NonNull
  public final TextView tvTitleStr;

  /**
   * The lookup result is stored without a cast, so any view class at this id is accepted.
   */
  @NonNull
  public final View viewLine;

  /**
   * No null checks are done here; the constructor relies on bind having rejected every null lookup
   * first.
   */
  private ActivityDetailKonselorBinding(@NonNull ScrollView rootView, @NonNull CustomButton btnOrder,
      @NonNull CardView cvProfile, @NonNull WrappingGridView gvSpesialisasi,
      @NonNull ImageView ivBack, @NonNull ImageView ivExperience, @NonNull ImageView ivKonselor,
      @NonNull ImageView ivShare, @NonNull ImageView ivStr,
      @NonNull ConstraintLayout layoutProfile,
      @NonNull CardView layoutRiwayatPendidikanKonselor,
      @NonNull LinearLayout llLihatDetailProfil, @NonNull RecyclerView rvDallabexType,
      @NonNull RecyclerView rvReview, @NonNull RecyclerView rvRiwayatPendidikan,
      @NonNull ScrollView scrollViewDetail, @NonNull LinearLayout sectionReview,
      @NonNull TextView tvExperience, @NonNull TextView tvLihatSemuaReview, @NonNull TextView tvNama,
      @NonNull TextView tvProfil, @NonNull TextView tvRating, @NonNull TextView tvRatingCount,
      @NonNull TextView tvReviewTitle, @NonNull TextView tvStrNumber, @NonNull TextView tvTitleExp,
      @NonNull TextView tvTitleStr, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnOrder = btnOrder;
    this.cvProfile = cvProfile;
    this.gvSpesialisasi = gvSpesialisasi;
    this.ivBack = ivBack;
    this.ivExperience = ivExperience;
    this.ivKonselor = ivKonselor;
    this.ivShare = ivShare;
    this.ivStr = ivStr;
    this.layoutProfile = layoutProfile;
    this.layoutRiwayatPendidikanKonselor = layoutRiwayatPendidikanKonselor;
    this.llLihatDetailProfil = llLihatDetailProfil;
    this.rvDallabexType = rvDallabexType;
    this.rvReview = rvReview;
    this.rvRiwayatPendidikan = rvRiwayatPendidikan;
    // This gets the same reference as rootView, set two lines above, so both getters and this
    // field point to one ScrollView.
    this.scrollViewDetail = scrollViewDetail;
    this.sectionReview = sectionReview;
    this.tvExperience = tvExperience;
    this.tvLihatSemuaReview = tvLihatSemuaReview;
    this.tvNama = tvNama;
    this.tvProfil = tvProfil;
    this.tvRating = tvRating;
    this.tvRatingCount = tvRatingCount;
    this.tvReviewTitle = tvReviewTitle;
    this.tvStrNumber = tvStrNumber;
    this.tvTitleExp = tvTitleExp;
    this.tvTitleStr = tvTitleStr;
    this.viewLine = viewLine;
  }

  /**
   * This delegates to getRootScrollView, so both methods return the identical object, typed either
   * as View or as ScrollView.
   */
  @NonNull
  public View getRoot() {
    return getRootScrollView();
  }

  @NonNull
  public ScrollView getRootScrollView() {
    return rootView;
  }

  /**
   * The field is declared after the methods that read it. Java allows this, and the constructor
   * sets it before any getter can be called.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * With a null parent, LayoutInflater has no container from which to build layout params, so the
   * root's layout_* attributes are not applied. Use the three-argument form when a parent is
   * known.
   */
  @NonNull
  public static ActivityDetailKonselorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because the addView call below
   * dereferences it.
   */
  @NonNull
  public static ActivityDetailKonselorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params that match the parent type. The false
    // flag stops automatic attachment, so root is the layout's own top view rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_detail_konselor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, and the lookups search only the inflated tree under root.
    // The result is the same whether or not it was added to parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ScrollView, because it is cast at two points below. Any other
   * view class ends in ClassCastException even when all children are present.
   */
  @NonNull
  public static ActivityDetailKonselorBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block, past the return, to the throw below.
    // Because id is always set just before its lookup, it still holds the id that failed.
    missingId: {
      // Lookups run in this fixed order. If several views are missing, only the first in this
      // sequence is reported.
      id = R.id.btnOrder;
      CustomButton btnOrder = (CustomButton) ViewBindings.findChildViewById(rootView, R.id.btnOrder);
      if (btnOrder == null) {
        break missingId;
      }

      id = R.id.cv_profile;
      CardView cvProfile = (CardView) ViewBindings.findChildViewById(rootView, R.id.cv_profile);
      if (cvProfile == null) {
        break missingId;
      }

      id = R.id.gvSpesialisasi;
      WrappingGridView gvSpesialisasi = (WrappingGridView) ViewBindings.findChildViewById(rootView, R.id.gvSpesialisasi);
      if (gvSpesialisasi == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivBack);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_experience;
      ImageView ivExperience = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_experience);
      if (ivExperience == null) {
        break missingId;
      }

      id = R.id.ivKonselor;
      ImageView ivKonselor = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivKonselor);
      if (ivKonselor == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_share);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_str;
      ImageView ivStr = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_str);
      if (ivStr == null) {
        break missingId;
      }

      id = R.id.layout_profile;
      ConstraintLayout layoutProfile = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.layout_profile);
      if (layoutProfile == null) {
        break missingId;
      }

      id = R.id.layoutRiwayatPendidikanKonselor;
      CardView layoutRiwayatPendidikanKonselor = (CardView) ViewBindings.findChildViewById(rootView, R.id.layoutRiwayatPendidikanKonselor);
      if (layoutRiwayatPendidikanKonselor == null) {
        break missingId;
      }

      id = R.id.llLihatDetailProfil;
      LinearLayout llLihatDetailProfil = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llLihatDetailProfil);
      if (llLihatDetailProfil == null) {
        break missingId;
      }

      id = R.id.rv_dallabex_type;
      RecyclerView rvDallabexType = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_dallabex_type);
      if (rvDallabexType == null) {
        break missingId;
      }

      id = R.id.rvReview;
      RecyclerView rvReview = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvReview);
      if (rvReview == null) {
        break missingId;
      }

      id = R.id.rvRiwayatPendidikan;
      RecyclerView rvRiwayatPendidikan = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvRiwayatPendidikan);
      if (rvRiwayatPendidikan == null) {
        break missingId;
      }

      // The root itself is cast here with no lookup and no null check. id keeps its previous
      // value, but no break follows, so that value is never used from this step.
      ScrollView scrollViewDetail = (ScrollView) rootView;

      id = R.id.sectionReview;
      LinearLayout sectionReview = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.sectionReview);
      if (sectionReview == null) {
        break missingId;
      }

      id = R.id.tv_experience;
      TextView tvExperience = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_experience);
      if (tvExperience == null) {
        break missingId;
      }

      id = R.id.tvLihatSemuaReview;
      TextView tvLihatSemuaReview = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvLihatSemuaReview);
      if (tvLihatSemuaReview == null) {
        break missingId;
      }

      id = R.id.tvNama;
      TextView tvNama = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvNama);
      if (tvNama == null) {
        break missingId;
      }

      id = R.id.tvProfil;
      TextView tvProfil = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvProfil);
      if (tvProfil == null) {
        break missingId;
      }

      id = R.id.tvRating;
      TextView tvRating = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvRating);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tv_rating_count;
      TextView tvRatingCount = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_rating_count);
      if (tvRatingCount == null) {
        break missingId;
      }

      id = R.id.tv_review_title;
      TextView tvReviewTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_review_title);
      if (tvReviewTitle == null) {
        break missingId;
      }

      id = R.id.tv_str_number;
      TextView tvStrNumber = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_str_number);
      if (tvStrNumber == null) {
        break missingId;
      }

      id = R.id.tv_title_exp;
      TextView tvTitleExp = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title_exp);
      if (tvTitleExp == null) {
        break missingId;
      }

      id = R.id.tv_title_str;
      TextView tvTitleStr = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title_str);
      if (tvTitleStr == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      // This is reached only when every lookup above returned non-null. The root is cast again for
      // the rootView parameter, so it is passed both as the root and as scrollViewDetail.
      return new ActivityDetailKonselorBinding((ScrollView) rootView, btnOrder, cvProfile,
          gvSpesialisasi, ivBack, ivExperience, ivKonselor, ivShare, ivStr, layoutProfile,
          layoutRiwayatPendidikanKonselor, llLihatDetailProfil, rvDallabexType, rvReview,
          rvRiwayatPendidikan, scrollViewDetail, sectionReview, tvExperience, tvLihatSemuaReview,
          tvNama, tvProfil, tvRating, tvRatingCount, tvReviewTitle, tvStrNumber, tvTitleExp,
          tvTitleStr, viewLine);
    }
    // getResourceName turns the numeric id into the package:type/entry form. For example, if the
    // tvNama lookup returned null, id equals R.id.tvNama and the name ends in id/tvNama.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: callers receive either a complete binding or this exception, whose
    // message carries the full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
