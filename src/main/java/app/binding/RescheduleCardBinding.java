package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import views.ViewFinder;

import com.allevio.mobile.siswa.R;
import com.allevio.mobile.siswa.customviews.CustomButton;

/**
 * Binds the views of a reschedule card to a root view that already exists. It does not inflate
 * anything.
 */
public final class RescheduleCardBinding {
  @NonNull
  public final CardView cardRoot;

  @NonNull
  public final CustomButton btnAction;

  @NonNull
  public final CustomButton btnCancelReschedule;

  @NonNull
  public final CustomButton btnAcceptReschedule;

  @NonNull
  public final ImageView ivConselorPhoto;

  @NonNull
  public final ImageView ivSessionType;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCounselorName;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvRatingCount;

  @NonNull
  public final TextView tvSessionType;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStr;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvWaktu;

  @NonNull
  public final View viewLine;

  /**
   * The rootView parameter is stored as cardRoot.
   */
  public RescheduleCardBinding(@NonNull CardView rootView, @NonNull CustomButton btnAction,
      @NonNull CustomButton btnCancelReschedule, @NonNull CustomButton btnAcceptReschedule,
      @NonNull ImageView ivConselorPhoto, @NonNull ImageView ivSessionType,
      @NonNull LinearLayout layoutButtons, @NonNull TextView tvCost,
      @NonNull TextView tvCategory, @NonNull TextView tvCounselorName, @NonNull TextView tvRating,
      @NonNull TextView tvRatingCount, @NonNull TextView tvSessionType,
      @NonNull TextView tvStatus, @NonNull TextView tvStr, @NonNull TextView tvTime,
      @NonNull TextView tvTotal, @NonNull TextView tvWaktu, @NonNull View viewLine) {
    this.cardRoot = rootView;
    this.btnAction = btnAction;
    this.btnCancelReschedule = btnCancelReschedule;
    this.btnAcceptReschedule = btnAcceptReschedule;
    this.ivConselorPhoto = ivConselorPhoto;
    this.ivSessionType = ivSessionType;
    this.layoutButtons = layoutButtons;
    this.tvCost = tvCost;
    this.tvCategory = tvCategory;
    this.tvCounselorName = tvCounselorName;
    this.tvRating = tvRating;
    this.tvRatingCount = tvRatingCount;
    this.tvSessionType = tvSessionType;
    this.tvStatus = tvStatus;
    this.tvStr = tvStr;
    this.tvTime = tvTime;
    this.tvTotal = tvTotal;
    this.tvWaktu = tvWaktu;
    this.viewLine = viewLine;
  }

  /**
   * rootView must be a CardView, and every looked-up child must exist. Lookups run in a fixed
   * order, and only the first missing view is reported.
   */
  @NonNull
  public static RescheduleCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_action;
      CustomButton btnAction = (CustomButton) ViewFinder.findChildView(id, rootView);
      if (btnAction != null) {
        id = R.id.btnBatalkanReschedule;
        CustomButton btnCancelReschedule = (CustomButton) ViewFinder.findChildView(id, rootView);
        if (btnCancelReschedule != null) {
          id = R.id.btnTerimaReschedule;
          CustomButton btnAcceptReschedule = (CustomButton) ViewFinder.findChildView(id, rootView);
          if (btnAcceptReschedule != null) {
            // cv_profile and iv_date_dot must be present but are not kept in the binding
            id = R.id.cv_profile;
            CardView cvProfile = (CardView) ViewFinder.findChildView(id, rootView);
            if (cvProfile != null) {
              // The root is cast only after cv_profile has been found. If a view before that point
              // is missing, the caller gets the missing-view exception, not a ClassCastException.
              CardView cardRoot = (CardView) rootView;
              id = R.id.iv_date_dot;
              ImageView ivDateDot = (ImageView) ViewFinder.findChildView(id, rootView);
              if (ivDateDot != null) {
                id = R.id.ivFotoKonselor;
                ImageView ivConselorPhoto = (ImageView) ViewFinder.findChildView(id, rootView);
                if (ivConselorPhoto != null) {
                  id = R.id.iv_session_type;
                  ImageView ivSessionType = (ImageView) ViewFinder.findChildView(id, rootView);
                  if (ivSessionType != null) {
                    id = R.id.layoutButtonReschedule;
                    LinearLayout layoutButtons = (LinearLayout) ViewFinder.findChildView(id, rootView);
                    if (layoutButtons != null) {
                      id = R.id.tv_cost;
                      TextView tvCost = (TextView) ViewFinder.findChildView(id, rootView);
                      if (tvCost != null) {
                        id = R.id.tvKategori;
                        TextView tvCategory = (TextView) ViewFinder.findChildView(id, rootView);
                        if (tvCategory != null) {
                          id = R.id.tvNamaKonselor;
                          TextView tvCounselorName = (TextView) ViewFinder.findChildView(id, rootView);
                          if (tvCounselorName != null) {
                            id = R.id.tvRating;
                            TextView tvRating = (TextView) ViewFinder.findChildView(id, rootView);
                            if (tvRating != null) {
                              id = R.id.tv_rating_count;
                              TextView tvRatingCount = (TextView) ViewFinder.findChildView(id, rootView);
                              if (tvRatingCount != null) {
                                id = R.id.tv_session_type;
                                TextView tvSessionType = (TextView) ViewFinder.findChildView(id, rootView);
                                if (tvSessionType != null) {
                                  id = R.id.tvStatus;
                                  TextView tvStatus = (TextView) ViewFinder.findChildView(id, rootView);
                                  if (tvStatus != null) {
                                    id = R.id.tv_str;
                                    TextView tvStr = (TextView) ViewFinder.findChildView(id, rootView);
                                    if (tvStr != null) {
                                      id = R.id.tv_time;
                                      TextView tvTime = (TextView) ViewFinder.findChildView(id, rootView);
                                      if (tvTime != null) {
                                        id = R.id.tv_total;
                                        TextView tvTotal = (TextView) ViewFinder.findChildView(id, rootView);
                                        if (tvTotal != null) {
                                          id = R.id.tvWaktu;
                                          TextView tvWaktu = (TextView) ViewFinder.findChildView(id, rootView);
                                          if (tvWaktu != null) {
                                            id = R.id.view_line;
                                            // view_line is taken as a plain View with no cast, so
                                            // any view type satisfies it.
                                            View viewLine = ViewFinder.findChildView(id, rootView);
                                            if (viewLine != null) {
                                              // Many arguments share the type TextView. Swapping
                                              // two of them still compiles but binds the wrong
                                              // views, so this list must follow the constructor's
                                              // parameter order exactly.
                                              return new RescheduleCardBinding(cardRoot, btnAction,
                                                btnCancelReschedule, btnAcceptReschedule,
                                                ivConselorPhoto, ivSessionType, layoutButtons,
                                                tvCost, tvCategory, tvCounselorName, tvRating, tvRatingCount,
                                                tvSessionType, tvStatus, tvStr, tvTime, tvTotal, tvWaktu, viewLine);
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached when any lookup returns null. id still holds that view's id, so the message names
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
