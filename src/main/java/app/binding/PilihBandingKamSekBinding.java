/*
 * Wraps the twenty child views of fragment_pilih_banding_kam_sek, most of them in pairs numbered 1
 * and 2, in one holder so a fragment reaches each view without its own lookups. inflate finds
 * every child by id in a fixed order and stops at the first one that comes back null; otherwise it
 * hands all of them to the ConstraintLayout constructor. A second constructor takes a
 * LinearLayout-based set of views, which is why several fields are declared as View or ViewGroup
 * instead of concrete widget types. Four getters expose fields under the longer names the layout
 * ids use.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.allevio.mobile.siswa.R;
import com.allevio.mobile.siswa.customviews.BadgeTextView;
import com.allevio.mobile.siswa.customviews.CustomButton;

import de.hdodenhof.circleimageview.CircleImageView;

import views.ViewFinder;

public final class PilihBandingKamSekBinding {
  public final ViewGroup rootView;

  public final View btnMulai;

  /**
   * ViewGroup covers both the CardView from inflate and the LinearLayout from the other
   * constructor; the same widening applies to the layoutHasil and layoutPilih fields.
   */
  public final ViewGroup cardView4;

  public final View ivCancel1;

  public final View ivCancel2;

  public final View ivLogoKamSek1;

  public final View ivLogoKamSek2;

  public final View lavBandingkan;

  public final View lavCountDown;

  public final ViewGroup layoutHasil1;

  public final ViewGroup layoutHasil2;

  public final ViewGroup layoutPilih1;

  public final ViewGroup layoutPilih2;

  public final TextView tvDesc;

  public final TextView tvEkstra1;

  public final TextView tvEkstra2;

  public final TextView tvNama1;

  public final TextView tvNama2;

  /**
   * Declared as View because the LinearLayout constructor stores a LinearLayout here; only the
   * inflated form puts a TextView in it.
   */
  public final View tvTambah1;

  /**
   * The LinearLayout constructor stores a BadgeTextView here, so that type must extend TextView
   * for the assignment to compile.
   */
  public final TextView tvTambah2;

  /**
   * View rather than TextView, since the other constructor stores a CircleImageView here.
   */
  public final View tvTitle;

  /**
   * Not used by inflate. Its parameter list puts tvTambah2 and tvTitle near the front, so callers
   * must follow the order here rather than the field order.
   */
  public PilihBandingKamSekBinding(LinearLayout rootView, BadgeTextView tvTambah2,
      CircleImageView tvTitle, LinearLayout btnMulai, LinearLayout cardView4,
      LinearLayout ivCancel1, LinearLayout ivCancel2, LinearLayout ivLogoKamSek1,
      LinearLayout ivLogoKamSek2, LinearLayout lavBandingkan, LinearLayout lavCountDown,
      LinearLayout layoutHasil1, LinearLayout layoutHasil2, LinearLayout layoutPilih1,
      LinearLayout layoutPilih2, LinearLayout tvTambah1, TextView tvDesc, TextView tvEkstra1,
      TextView tvEkstra2, TextView tvNama1, TextView tvNama2) {
    this.rootView = rootView;
    this.tvTambah2 = tvTambah2;
    this.tvTitle = tvTitle;
    this.btnMulai = btnMulai;
    this.cardView4 = cardView4;
    this.ivCancel1 = ivCancel1;
    this.ivCancel2 = ivCancel2;
    this.ivLogoKamSek1 = ivLogoKamSek1;
    this.ivLogoKamSek2 = ivLogoKamSek2;
    this.lavBandingkan = lavBandingkan;
    this.lavCountDown = lavCountDown;
    this.layoutHasil1 = layoutHasil1;
    this.layoutHasil2 = layoutHasil2;
    this.layoutPilih1 = layoutPilih1;
    this.layoutPilih2 = layoutPilih2;
    this.tvTambah1 = tvTambah1;
    this.tvDesc = tvDesc;
    this.tvEkstra1 = tvEkstra1;
    this.tvEkstra2 = tvEkstra2;
    this.tvNama1 = tvNama1;
    this.tvNama2 = tvNama2;
  }

  /**
   * The constructor inflate uses; parameters follow the alphabetical order of the layout ids, the
   * same order inflate looks them up in.
   */
  public PilihBandingKamSekBinding(ConstraintLayout rootView,
      CustomButton btnMulai, CardView cardView4, ImageView ivCancel1,
      ImageView ivCancel2, ImageView ivLogoKamSek1,
      ImageView ivLogoKamSek2, LottieAnimationView lavBandingkan,
      LottieAnimationView lavCountDown, ConstraintLayout layoutHasil1,
      ConstraintLayout layoutHasil2, CardView layoutPilih1,
      CardView layoutPilih2, TextView tvDesc, TextView tvEkstra1,
      TextView tvEkstra2, TextView tvNama1, TextView tvNama2,
      TextView tvTambah1, TextView tvTambah2, TextView tvTitle) {
    this.rootView = rootView;
    this.btnMulai = btnMulai;
    this.cardView4 = cardView4;
    this.ivCancel1 = ivCancel1;
    this.ivCancel2 = ivCancel2;
    this.ivLogoKamSek1 = ivLogoKamSek1;
    this.ivLogoKamSek2 = ivLogoKamSek2;
    this.lavBandingkan = lavBandingkan;
    this.lavCountDown = lavCountDown;
    this.layoutHasil1 = layoutHasil1;
    this.layoutHasil2 = layoutHasil2;
    this.layoutPilih1 = layoutPilih1;
    this.layoutPilih2 = layoutPilih2;
    this.tvDesc = tvDesc;
    this.tvEkstra1 = tvEkstra1;
    this.tvEkstra2 = tvEkstra2;
    this.tvNama1 = tvNama1;
    this.tvNama2 = tvNama2;
    this.tvTambah1 = tvTambah1;
    this.tvTambah2 = tvTambah2;
    this.tvTitle = tvTitle;
  }

  /** The names the pick fragment and its dispatchers use. */
  public ViewGroup getRoot() { return rootView; }
  /**
   * Each of these returns its field directly, so getTvNamaKamSek1 yields the same object as
   * tvNama1, with no lookup.
   */
  public TextView getTvNamaKamSek1() { return tvNama1; }
  public TextView getTvNamaKamSek2() { return tvNama2; }
  public View getBtnMulaiBandingKamSek() { return btnMulai; }
  public View getLavCountDownBandingKamSek() { return lavCountDown; }

  /**
   * attachToRoot is false, so the returned root is not yet in parent; the inflater only uses
   * parent to give it layout params.
   */
  public static PilihBandingKamSekBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.fragment_pilih_banding_kam_sek, parent, false);
    int id;
    // Every lookup writes its id before searching, so a break leaves id on the failing view. If
    // tvNama1 is missing, id equals R.id.tvNamaKamSekPilihanBanding1 and the later message names
    // that resource; every view checked before it was found.
    missingId: {
      id = R.id.btnMulaiBandingKamSek;
      // A found view of a different class fails at this cast with ClassCastException before the
      // null check runs; the same holds for each lookup below.
      CustomButton btnMulai = (CustomButton) ViewFinder.findChild(id, rootView);
      if (btnMulai == null) {
        break missingId;
      }

      id = R.id.cardView4;
      CardView cardView4 = (CardView) ViewFinder.findChild(id, rootView);
      if (cardView4 == null) {
        break missingId;
      }

      id = R.id.ivCancelPilihBandingKamSek1;
      ImageView ivCancel1 = (ImageView) ViewFinder.findChild(id, rootView);
      if (ivCancel1 == null) {
        break missingId;
      }

      id = R.id.ivCancelPilihBandingKamSek2;
      ImageView ivCancel2 = (ImageView) ViewFinder.findChild(id, rootView);
      if (ivCancel2 == null) {
        break missingId;
      }

      id = R.id.ivLogoKamSekPilihanBanding1;
      ImageView ivLogoKamSek1 = (ImageView) ViewFinder.findChild(id, rootView);
      if (ivLogoKamSek1 == null) {
        break missingId;
      }

      id = R.id.ivLogoKamSekPilihanBanding2;
      ImageView ivLogoKamSek2 = (ImageView) ViewFinder.findChild(id, rootView);
      if (ivLogoKamSek2 == null) {
        break missingId;
      }

      id = R.id.lavBandingkan;
      LottieAnimationView lavBandingkan = (LottieAnimationView) ViewFinder.findChild(id, rootView);
      if (lavBandingkan == null) {
        break missingId;
      }

      id = R.id.lavCountDownBandingKamSek;
      LottieAnimationView lavCountDown = (LottieAnimationView) ViewFinder.findChild(id, rootView);
      if (lavCountDown == null) {
        break missingId;
      }

      id = R.id.layoutHasilPilihBandingKamSek1;
      ConstraintLayout layoutHasil1 = (ConstraintLayout) ViewFinder.findChild(id, rootView);
      if (layoutHasil1 == null) {
        break missingId;
      }

      id = R.id.layoutHasilPilihBandingKamSek2;
      ConstraintLayout layoutHasil2 = (ConstraintLayout) ViewFinder.findChild(id, rootView);
      if (layoutHasil2 == null) {
        break missingId;
      }

      id = R.id.layoutPilihBandingKamSek1;
      CardView layoutPilih1 = (CardView) ViewFinder.findChild(id, rootView);
      if (layoutPilih1 == null) {
        break missingId;
      }

      id = R.id.layoutPilihBandingKamSek2;
      CardView layoutPilih2 = (CardView) ViewFinder.findChild(id, rootView);
      if (layoutPilih2 == null) {
        break missingId;
      }

      id = R.id.tvDescPilihBanding;
      TextView tvDesc = (TextView) ViewFinder.findChild(id, rootView);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvEkstraNamaKamSekPilihanBanding1;
      TextView tvEkstra1 = (TextView) ViewFinder.findChild(id, rootView);
      if (tvEkstra1 == null) {
        break missingId;
      }

      id = R.id.tvEkstraNamaKamSekPilihanBanding2;
      TextView tvEkstra2 = (TextView) ViewFinder.findChild(id, rootView);
      if (tvEkstra2 == null) {
        break missingId;
      }

      id = R.id.tvNamaKamSekPilihanBanding1;
      TextView tvNama1 = (TextView) ViewFinder.findChild(id, rootView);
      if (tvNama1 == null) {
        break missingId;
      }

      id = R.id.tvNamaKamSekPilihanBanding2;
      TextView tvNama2 = (TextView) ViewFinder.findChild(id, rootView);
      if (tvNama2 == null) {
        break missingId;
      }

      id = R.id.tvTambahBandingKamSek1;
      TextView tvTambah1 = (TextView) ViewFinder.findChild(id, rootView);
      if (tvTambah1 == null) {
        break missingId;
      }

      id = R.id.tvTambahBandingKamSek2;
      TextView tvTambah2 = (TextView) ViewFinder.findChild(id, rootView);
      if (tvTambah2 == null) {
        break missingId;
      }

      id = R.id.tvTitlePilihBanding;
      TextView tvTitle = (TextView) ViewFinder.findChild(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all twenty children are found, so a layout with a
      // non-ConstraintLayout root fails here with ClassCastException, not with the missing-view
      // message.
      return new PilihBandingKamSekBinding((ConstraintLayout) rootView, btnMulai, cardView4,
          ivCancel1, ivCancel2, ivLogoKamSek1, ivLogoKamSek2, lavBandingkan, lavCountDown,
          layoutHasil1, layoutHasil2, layoutPilih1, layoutPilih2, tvDesc, tvEkstra1, tvEkstra2,
          tvNama1, tvNama2, tvTambah1, tvTambah2, tvTitle);
    }
    // Reached only by a break; the NullPointerException carries the resource name of the first id
    // that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
