/*
 * Combines a view holder for two dialog layouts with a javax.inject.Provider whose get() assembles
 * a BannerState from the five stored values. Which constructor ran decides whether the fields hold
 * providers or views, and nothing in the object records it. inflateConfirmCustom inflates
 * dialog_confirm_custom, looks up four children in a fixed order and passes them to the CardView
 * constructor. When a child is not found, it throws a NullPointerException that names it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.allevio.mobile.siswa.R;
import com.allevio.mobile.siswa.customviews.CustomButton;

import di.ProviderWrapper;
import app.util2.BannerState;
import state.BodyState;
import app.util2.FooterState;
import app.util2.HeaderState;
import views.ViewFinder;

import javax.inject.Provider;

/**
 * Serves both as a view holder and as a Provider that builds a BannerState from five
 * providers. Only the Object-taking constructor can supply providers. Instances built by the view
 * constructors hold views in these fields, so get() cannot cast them.
 */
public final class ConfirmCustomDialogBinding implements Provider {
  public final Object headerProvider;

  public final Object listProvider;

  public final Object footerProvider;

  public final Object titleProvider;

  public final Object bodyProvider;

  /**
   * Parameter order is header, list, title, body, footer, which differs from the field order, so
   * callers must pass the footer last.
   */
  public ConfirmCustomDialogBinding(
      Object headerProvider,
      Object listProvider,
      Object titleProvider,
      Object bodyProvider,
      Object footerProvider) {
    super();
    this.headerProvider = headerProvider;
    this.listProvider = listProvider;
    this.titleProvider = titleProvider;
    this.bodyProvider = bodyProvider;
    this.footerProvider = footerProvider;
  }

  /**
   * Maps rootView to headerProvider, btnCheckVoucher to bodyProvider, the guideline to
   * footerProvider, previewImage to listProvider and tvEntryTitle to titleProvider.
   */
  public ConfirmCustomDialogBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull CustomButton btnCheckVoucher,
      @NonNull Guideline guidelineDiscountCode,
      @NonNull ImageView previewImage,
      @NonNull TextView tvEntryTitle) {
    super();
    this.headerProvider = rootView;
    this.bodyProvider = btnCheckVoucher;
    this.footerProvider = guidelineDiscountCode;
    this.listProvider = previewImage;
    this.titleProvider = tvEntryTitle;
  }

  public ConfirmCustomDialogBinding(
      @NonNull CardView rootView,
      @NonNull AppCompatButton btnNo,
      @NonNull AppCompatButton btnYes,
      @NonNull TextView tvMessage,
      @NonNull TextView tvTitle) {
    super();
    this.headerProvider = rootView;
    this.listProvider = btnNo;
    this.footerProvider = btnYes;
    // tvMessage lands in titleProvider and tvTitle in bodyProvider, so readers take the message
    // view from titleProvider.
    this.titleProvider = tvMessage;
    this.bodyProvider = tvTitle;
  }

  @NonNull
  public static ConfirmCustomDialogBinding inflateConfirmCustom(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so no container layout params apply; the root must be a CardView
    // or the cast on return throws ClassCastException.
    View root = inflater.inflate(R.layout.dialog_confirm_custom, null, false);
    // id always holds the id just looked up, so when a lookup returns null the message names that
    // first missing view; if btnYes is absent, it names btnYes.
    int id = R.id.btnNo;
    AppCompatButton btnNo = (AppCompatButton) ViewFinder.findView(id, root);
    if (btnNo != null) {
      id = R.id.btnYes;
      AppCompatButton btnYes = (AppCompatButton) ViewFinder.findView(id, root);
      if (btnYes != null) {
        id = R.id.tvMessage;
        TextView tvMessage = (TextView) ViewFinder.findView(id, root);
        if (tvMessage != null) {
          id = R.id.tvTitle;
          TextView tvTitle = (TextView) ViewFinder.findView(id, root);
          if (tvTitle != null) {
            return new ConfirmCustomDialogBinding((CardView) root, btnNo, btnYes, tvMessage, tvTitle);
          }
        }
      }
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public Object get() {
    // header, body and footer are resolved now by calling get(), while list and title stay as
    // providers passed through ProviderWrapper.wrap.
    Object header = ((Provider) headerProvider).get();
    ProviderWrapper list = ProviderWrapper.wrap((Provider) listProvider);
    ProviderWrapper title = ProviderWrapper.wrap((Provider) titleProvider);
    Object body = ((Provider) bodyProvider).get();
    Object footer = ((Provider) footerProvider).get();
    return new BannerState((HeaderState) header, list, title, (BodyState) body, (FooterState) footer);
  }
}
