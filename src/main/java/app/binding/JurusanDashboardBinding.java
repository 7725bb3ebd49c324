/*
 * Inflates the item_jurusan_dashboard layout and wraps its views in one immutable holder for an
 * adapter or screen to fill. inflate looks up each required child by id and aborts on the first
 * one that comes back null; only then does it build the holder. Three constructors accept
 * different view sets and tag the result through kind (0, 1 or 2), so the declared field types are
 * wide enough for all of them. Readers must check kind, or cast, before treating a field as a
 * specific widget.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.allevio.mobile.siswa.R;

import views.ViewFinder;

public final class JurusanDashboardBinding {
  // Tells which layout this holder was built for
  public final int kind;

  public final ViewGroup rootView;

  public final View cvFavorite;

  public final ViewGroup ivIcon;

  public final View llContainer;

  public final View rtJurusan;

  public final View tvJumlahUniversitas;

  public final View lavFavorite;

  public final TextView tvNama;

  public JurusanDashboardBinding(CardView rootView, ImageView cvFavorite,
      ImageView llContainer, ImageView rtJurusan, LinearLayout ivIcon, TextView tvNama,
      TextView tvJumlahUniversitas, View lavFavorite) {
    kind = 2;
    this.rootView = rootView;
    this.cvFavorite = cvFavorite;
    this.llContainer = llContainer;
    this.rtJurusan = rtJurusan;
    this.ivIcon = ivIcon;
    this.tvNama = tvNama;
    this.tvJumlahUniversitas = tvJumlahUniversitas;
    this.lavFavorite = lavFavorite;
  }

  /**
   * Only this constructor is reached by inflate. Fields keep the parameter names, so the Lottie
   * view ends up in llContainer, the RatingBar in rtJurusan, textView4 in tvNama and the
   * tvNamaJurusan view in lavFavorite.
   */
  public JurusanDashboardBinding(CardView rootView, CardView cvFavorite, CardView ivIcon,
      LottieAnimationView llContainer, RatingBar rtJurusan, TextView tvNama,
      TextView tvJumlahUniversitas, TextView lavFavorite) {
    kind = 1;
    this.rootView = rootView;
    this.cvFavorite = cvFavorite;
    this.ivIcon = ivIcon;
    this.llContainer = llContainer;
    this.rtJurusan = rtJurusan;
    this.tvNama = tvNama;
    this.tvJumlahUniversitas = tvJumlahUniversitas;
    this.lavFavorite = lavFavorite;
  }

  public JurusanDashboardBinding(RelativeLayout rootView, ImageView cvFavorite,
      LinearLayout ivIcon, LinearLayout llContainer,
      ProgressBar rtJurusan, RecyclerView tvJumlahUniversitas,
      SearchView lavFavorite, TextView tvNama) {
    kind = 0;
    this.rootView = rootView;
    this.cvFavorite = cvFavorite;
    this.ivIcon = ivIcon;
    this.llContainer = llContainer;
    this.rtJurusan = rtJurusan;
    this.tvJumlahUniversitas = tvJumlahUniversitas;
    this.lavFavorite = lavFavorite;
    this.tvNama = tvNama;
  }

  public ViewGroup getRoot() {
    return rootView;
  }

  /**
   * attachToRoot is false, so the caller adds the root to its parent; parent still lets the
   * inflater give the root matching layout params.
   */
  public static JurusanDashboardBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.item_jurusan_dashboard, parent, false);
    int id;
    // Each break leaves id holding the id that failed, so the error after the block names the
    // first missing view. For example, if cvFavorite is found but ivIcon is not, the message ends
    // with the resource name of R.id.ivIcon.
    missingId: {
      id = R.id.cvFavorite;
      CardView cvFavorite = (CardView) ViewFinder.findChild(id, rootView);
      if (cvFavorite == null) {
        break missingId;
      }

      // The root must be a CardView or this cast throws.
      CardView cardRoot = (CardView) rootView;
      id = R.id.ivIcon;
      CardView ivIcon = (CardView) ViewFinder.findChild(id, rootView);
      if (ivIcon == null) {
        break missingId;
      }
      id = R.id.lavFavorite;
      LottieAnimationView lavFavorite = (LottieAnimationView) ViewFinder.findChild(id, rootView);
      if (lavFavorite == null) {
        break missingId;
      }

      id = R.id.rtJurusan;
      RatingBar rtJurusan = (RatingBar) ViewFinder.findChild(id, rootView);
      if (rtJurusan == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = (TextView) ViewFinder.findChild(id, rootView);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tvJumlahUniversitas;
      TextView tvJumlahUniversitas = (TextView) ViewFinder.findChild(id, rootView);
      if (tvJumlahUniversitas == null) {
        break missingId;
      }

      id = R.id.tvNamaJurusan;
      TextView tvNamaJurusan = (TextView) ViewFinder.findChild(id, rootView);
      if (tvNamaJurusan == null) {
        break missingId;
      }

      return new JurusanDashboardBinding(cardRoot, cvFavorite, ivIcon, lavFavorite,
          rtJurusan, textView4, tvJumlahUniversitas, tvNamaJurusan);
    }
    // Reached only through a break; getResourceName turns the failing id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
