/*
 * Inflates or binds the item_transaksi_dallabex layout into an object that keeps the root CardView
 * and seventeen child views, implementing ViewBinding so getRoot returns the card. Control runs
 * from the one-argument inflate through the three-argument inflate to bind, and bind alone can
 * wrap a view inflated elsewhere. The constructor is private, so every instance comes from bind,
 * which returns only once all seventeen lookups succeed and otherwise throws NullPointerException
 * naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.cardview.widget.CardView;
import com.allevio.mobile.siswa.customviews.CustomButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allevio.mobile.siswa.R;

/** The views of item_transaksi_dallabex.xml, found by id. */
public final class RescheduleCardBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; typed as CardView because bind casts the root to
   * that class.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CustomButton btnAction;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTotalBiaya;

  @NonNull
  public final TextView labelTotalBiaya;

  @NonNull
  public final LinearLayout layoutRescheduleAction;

  @NonNull
  public final CustomButton btnTolak;

  @NonNull
  public final CustomButton btnTerima;

  @NonNull
  public final ImageView ivFotoKonselor;

  @NonNull
  public final ImageView ivSessionType;

  @NonNull
  public final TextView tvJenisDallabex;

  @NonNull
  public final TextView tvTanggal;

  @NonNull
  public final TextView tvJam;

  @NonNull
  public final TextView tvNamaKonselor;

  @NonNull
  public final TextView tvNomorStr;

  @NonNull
  public final TextView tvSpesialisasi;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvJumlahUlasan;

  /**
   * Private so that every instance passes through bind's null checks and all fields are non-null.
   */
  private RescheduleCardBinding(@NonNull CardView rootView, @NonNull CustomButton btnAction, @NonNull TextView tvStatus, @NonNull TextView tvTotalBiaya, @NonNull TextView labelTotalBiaya, @NonNull LinearLayout layoutRescheduleAction, @NonNull CustomButton btnTolak, @NonNull CustomButton btnTerima, @NonNull ImageView ivFotoKonselor, @NonNull ImageView ivSessionType, @NonNull TextView tvJenisDallabex, @NonNull TextView tvTanggal, @NonNull TextView tvJam, @NonNull TextView tvNamaKonselor, @NonNull TextView tvNomorStr, @NonNull TextView tvSpesialisasi, @NonNull TextView tvRating, @NonNull TextView tvJumlahUlasan) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.tvStatus = tvStatus;
    this.tvTotalBiaya = tvTotalBiaya;
    this.labelTotalBiaya = labelTotalBiaya;
    this.layoutRescheduleAction = layoutRescheduleAction;
    this.btnTolak = btnTolak;
    this.btnTerima = btnTerima;
    this.ivFotoKonselor = ivFotoKonselor;
    this.ivSessionType = ivSessionType;
    this.tvJenisDallabex = tvJenisDallabex;
    this.tvTanggal = tvTanggal;
    this.tvJam = tvJam;
    this.tvNamaKonselor = tvNamaKonselor;
    this.tvNomorStr = tvNomorStr;
    this.tvSpesialisasi = tvSpesialisasi;
    this.tvRating = tvRating;
    this.tvJumlahUlasan = tvJumlahUlasan;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout params written on the XML root are not applied.
   */
  @NonNull
  public static RescheduleCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent with attachToRoot false, so the parent supplies layout params but the
   * view is not yet added; addView then attaches it only when asked, and the returned root stays
   * the inflated card. With attachToParent true, parent must not be null.
   */
  @NonNull
  public static RescheduleCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_transaksi_dallabex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so the lookups see the same tree either way.
    return bind(root);
  }

  @NonNull
  public static RescheduleCardBinding bind(@NonNull View rootView) {
    int id;
    // Any break jumps past the return to the throw; checks run in constructor order, so if
    // tvStatus and tvJam are both missing only tvStatus is named.
    missingId: {
      id = R.id.btnAction;
      // findChildViewById returns null when no view under rootView has the id; its generic result
      // is assigned without a written cast, so a view of the wrong class throws ClassCastException
      // here.
      CustomButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTotalBiaya;
      TextView tvTotalBiaya = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBiaya == null) {
        break missingId;
      }

      id = R.id.labelTotalBiaya;
      TextView labelTotalBiaya = ViewBindings.findChildViewById(rootView, id);
      if (labelTotalBiaya == null) {
        break missingId;
      }

      id = R.id.layoutRescheduleAction;
      LinearLayout layoutRescheduleAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutRescheduleAction == null) {
        break missingId;
      }

      id = R.id.btnTolak;
      CustomButton btnTolak = ViewBindings.findChildViewById(rootView, id);
      if (btnTolak == null) {
        break missingId;
      }

      id = R.id.btnTerima;
      CustomButton btnTerima = ViewBindings.findChildViewById(rootView, id);
      if (btnTerima == null) {
        break missingId;
      }

      id = R.id.ivFotoKonselor;
      ImageView ivFotoKonselor = ViewBindings.findChildViewById(rootView, id);
      if (ivFotoKonselor == null) {
        break missingId;
      }

      id = R.id.ivSessionType;
      ImageView ivSessionType = ViewBindings.findChildViewById(rootView, id);
      if (ivSessionType == null) {
        break missingId;
      }

      id = R.id.tvJenisDallabex;
      TextView tvJenisDallabex = ViewBindings.findChildViewById(rootView, id);
      if (tvJenisDallabex == null) {
        break missingId;
      }

      id = R.id.tvTanggal;
      TextView tvTanggal = ViewBindings.findChildViewById(rootView, id);
      if (tvTanggal == null) {
        break missingId;
      }

      id = R.id.tvJam;
      TextView tvJam = ViewBindings.findChildViewById(rootView, id);
      if (tvJam == null) {
        break missingId;
      }

      id = R.id.tvNamaKonselor;
      TextView tvNamaKonselor = ViewBindings.findChildViewById(rootView, id);
      if (tvNamaKonselor == null) {
        break missingId;
      }

      id = R.id.tvNomorStr;
      TextView tvNomorStr = ViewBindings.findChildViewById(rootView, id);
      if (tvNomorStr == null) {
        break missingId;
      }

      id = R.id.tvSpesialisasi;
      TextView tvSpesialisasi = ViewBindings.findChildViewById(rootView, id);
      if (tvSpesialisasi == null) {
        break missingId;
      }

      id = R.id.tvRating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tvJumlahUlasan;
      TextView tvJumlahUlasan = ViewBindings.findChildViewById(rootView, id);
      if (tvJumlahUlasan == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the root cast throws ClassCastException
      // if rootView is not a CardView.
      return new RescheduleCardBinding((CardView) rootView, btnAction, tvStatus, tvTotalBiaya, labelTotalBiaya, layoutRescheduleAction, btnTolak, btnTerima, ivFotoKonselor, ivSessionType, tvJenisDallabex, tvTanggal, tvJam, tvNamaKonselor, tvNomorStr, tvSpesialisasi, tvRating, tvJumlahUlasan);
    }
    // Resolves the id left by the failed step to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
