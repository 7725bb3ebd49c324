/*
 * Binds activity_konseling_payment_method: inflate turns the layout into views, and bind looks up
 * the nine child views by id, building the binding only when every one is found. The three inflate
 * overloads all lead to the last one, which inflates without attaching and adds the root to the
 * parent only on request. bind walks the ids in field order and records each id before its lookup.
 * On the first missing view it leaves the labelled block and reports that id by resource name.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.cardview.widget.CardView;
import com.allevio.mobile.siswa.customviews.CustomButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allevio.mobile.siswa.R;

/** The views of activity_konseling_payment_method.xml, found by id. */
public final class ActivityKonselingPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout belreZaLayout;

  @NonNull
  public final CardView belreZaCard;

  @NonNull
  public final TextView belreZaTitle;

  @NonNull
  public final TextView belreZaBalance;

  @NonNull
  public final CustomButton belreZaButton;

  @NonNull
  public final CustomButton activationButton;

  @NonNull
  public final LinearLayout xenditLayout;

  @NonNull
  public final CustomButton paymentLainnyaButton;

  @NonNull
  public final CustomButton confirmButton;

  private ActivityKonselingPaymentMethodBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout belreZaLayout, @NonNull CardView belreZaCard, @NonNull TextView belreZaTitle, @NonNull TextView belreZaBalance, @NonNull CustomButton belreZaButton, @NonNull CustomButton activationButton, @NonNull LinearLayout xenditLayout, @NonNull CustomButton paymentLainnyaButton, @NonNull CustomButton confirmButton) {
    this.rootView = rootView;
    this.belreZaLayout = belreZaLayout;
    this.belreZaCard = belreZaCard;
    this.belreZaTitle = belreZaTitle;
    this.belreZaBalance = belreZaBalance;
    this.belreZaButton = belreZaButton;
    this.activationButton = activationButton;
    this.xenditLayout = xenditLayout;
    this.paymentLainnyaButton = paymentLainnyaButton;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKonselingPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent, so the root gets no layout params from a parent and
    // is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKonselingPaymentMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static ActivityKonselingPaymentMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still uses a non-null parent to build the root's layout
    // params. Attaching happens separately below, so it happens once and only when asked.
    View root = inflater.inflate(R.layout.activity_konseling_payment_method, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this line throws NullPointerException, because
      // parent is used without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKonselingPaymentMethodBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break it names the view that was missing.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the constructor call and
    // falling through to the exception after it.
    missingId: {
      id = R.id.belreZaLayout;
      LinearLayout belreZaLayout = ViewBindings.findChildViewById(rootView, id);
      if (belreZaLayout == null) {
        break missingId;
      }

      id = R.id.belreZaCard;
      CardView belreZaCard = ViewBindings.findChildViewById(rootView, id);
      if (belreZaCard == null) {
        break missingId;
      }

      id = R.id.belreZaTitle;
      TextView belreZaTitle = ViewBindings.findChildViewById(rootView, id);
      if (belreZaTitle == null) {
        break missingId;
      }

      id = R.id.belreZaBalance;
      TextView belreZaBalance = ViewBindings.findChildViewById(rootView, id);
      if (belreZaBalance == null) {
        break missingId;
      }

      id = R.id.belreZaButton;
      CustomButton belreZaButton = ViewBindings.findChildViewById(rootView, id);
      if (belreZaButton == null) {
        break missingId;
      }

      id = R.id.activationButton;
      CustomButton activationButton = ViewBindings.findChildViewById(rootView, id);
      if (activationButton == null) {
        break missingId;
      }

      id = R.id.xenditLayout;
      LinearLayout xenditLayout = ViewBindings.findChildViewById(rootView, id);
      if (xenditLayout == null) {
        break missingId;
      }

      id = R.id.paymentLainnyaButton;
      CustomButton paymentLainnyaButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentLainnyaButton == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      CustomButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // This line is reached only when all nine lookups succeed. The root is cast to LinearLayout,
      // so a root of another type throws ClassCastException.
      return new ActivityKonselingPaymentMethodBinding((LinearLayout) rootView, belreZaLayout, belreZaCard, belreZaTitle, belreZaBalance, belreZaButton, activationButton, xenditLayout, paymentLainnyaButton, confirmButton);
    }
    // getResourceName gives the package:type/entry form, so a missing confirmButton is reported by
    // its full id name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
