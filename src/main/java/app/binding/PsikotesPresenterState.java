/*
 * One holder class shared by three layouts. Each constructor stores its layout's views in the same
 * nine fields and records its layout in kind: 2 for the two-card layout, 0 for the chart layout
 * and 1 for the button layout. The field names fit only kind 2, so check kind before casting a
 * field. For example, tvDuration1 holds a TextView for kind 2, a CustomRoundedBarChart for kind 0
 * and an ImageView for kind 1.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;
import com.allevio.mobile.siswa.customviews.CustomButton;
import com.allevio.mobile.siswa.customviews.CustomRoundedBarChart;

public final class PsikotesPresenterState {
  // Tells which layout's views this holder carries.
  public final int kind;

  /**
   * A CardView for kind 2, and the LinearLayout root for kinds 0 and 1.
   */
  public final ViewGroup cardadd;

  /**
   * A CardView for kind 2, and a LinearLayout for kinds 0 and 1.
   */
  public final ViewGroup cardpapi;

  /**
   * An ImageView for kind 2, a LinearLayout for kind 0 and a CustomButton for kind 1.
   */
  public final View ivPsikotes;

  /**
   * Typed TextView because all three constructors store a TextView here, as they do in
   * tv2Psikotes.
   */
  public final TextView tv1Psikotes;

  public final TextView tv2Psikotes;

  public final View tvAdd;

  public final View tvDuration1;

  public final View tvDuration2;

  /**
   * Holds a TextView, a ScrollView or a ProgressBar for kinds 2, 0 and 1 respectively.
   */
  public final View tvPapi;

  public PsikotesPresenterState(CardView cardadd, CardView cardpapi,
      ImageView ivPsikotes, TextView tv1Psikotes, TextView tv2Psikotes,
      TextView tvAdd, TextView tvDuration1, TextView tvDuration2,
      TextView tvPapi) {
    this.kind = 2;
    this.cardadd = cardadd;
    this.cardpapi = cardpapi;
    this.ivPsikotes = ivPsikotes;
    this.tv1Psikotes = tv1Psikotes;
    this.tv2Psikotes = tv2Psikotes;
    this.tvAdd = tvAdd;
    this.tvDuration1 = tvDuration1;
    this.tvDuration2 = tvDuration2;
    this.tvPapi = tvPapi;
  }

  public PsikotesPresenterState(LinearLayout root, CustomRoundedBarChart chart,
      LottieAnimationView animation, LinearLayout firstLayout, LinearLayout secondLayout,
      LinearLayout thirdLayout, ScrollView scrollView, TextView firstText, TextView secondText) {
    this.kind = 0;
    this.cardadd = root;
    this.tvDuration1 = chart;
    this.tvDuration2 = animation;
    this.cardpapi = firstLayout;
    this.ivPsikotes = secondLayout;
    this.tvAdd = thirdLayout;
    this.tvPapi = scrollView;
    this.tv1Psikotes = firstText;
    this.tv2Psikotes = secondText;
  }

  public PsikotesPresenterState(LinearLayout root, CustomButton button, FrameLayout firstFrame,
      ImageView imageView, LinearLayout layout, FrameLayout secondFrame, ProgressBar progressBar,
      TextView firstText, TextView secondText) {
    this.kind = 1;
    this.cardadd = root;
    this.ivPsikotes = button;
    this.tvAdd = firstFrame;
    this.tvDuration1 = imageView;
    this.cardpapi = layout;
    this.tvDuration2 = secondFrame;
    this.tvPapi = progressBar;
    this.tv1Psikotes = firstText;
    this.tv2Psikotes = secondText;
  }
}
