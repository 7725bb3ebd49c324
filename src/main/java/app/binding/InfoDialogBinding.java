/*
 * Stores four untyped values whose meaning depends on bindingType: views for the grid item (4),
 * dialog_info (2) and a RelativeLayout form (6), or text and a nested binding for a throwable (7).
 * bindGridItem binds an already inflated view and inflateInfo inflates its own. Both throw an
 * exception naming the first missing child. The throwable constructor recurses down getCause, so
 * one instance holds the whole cause chain.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.allevio.mobile.siswa.R;

import diagnostics.StackTraceFormatter;
import views.ViewFinder;

// One class backs several layouts and a throwable summary; bindingType tells which constructor filled the fields.
public final class InfoDialogBinding {
  public final int bindingType;

  public final Object root;

  public final Object actionButton;

  public final Object imageView;

  public final Object messageView;

  public InfoDialogBinding(
    @NonNull ViewGroup rootView,
    @NonNull View actionButton,
    @NonNull View imageView,
    @NonNull View messageView,
    int bindingType
  ) {
    super();
    this.bindingType = bindingType;
    this.root = rootView;
    this.actionButton = actionButton;
    this.imageView = imageView;
    this.messageView = messageView;
  }

  // Keeps the message, class name, formatted stack trace and cause chain of a throwable.
  public InfoDialogBinding(
    @NonNull Throwable throwable,
    @NonNull StackTraceFormatter formatter
  ) {
    super();
    this.bindingType = 7;
    // root can be null here, since a throwable need not carry a message.
    this.root = throwable.getLocalizedMessage();
    this.actionButton = throwable.getClass().getName();
    this.imageView = formatter.format(throwable.getStackTrace());
    Throwable cause = throwable.getCause();
    // Recursion stops when getCause returns null; for an IOException wrapping an EOFException, the
    // outer messageView holds an inner instance whose messageView is null.
    this.messageView = cause != null ? new InfoDialogBinding(cause, formatter) : null;
  }

  public InfoDialogBinding(
    @NonNull RelativeLayout rootView,
    @NonNull ImageView imageView,
    @NonNull TextView firstText,
    @NonNull TextView secondText
  ) {
    super();
    this.bindingType = 6;
    this.root = rootView;
    this.imageView = imageView;
    // firstText lands in actionButton and secondText in messageView.
    this.actionButton = firstText;
    this.messageView = secondText;
  }

  @NonNull
  public static InfoDialogBinding bindGridItem(@NonNull View view) {
    int id = R.id.ivGridviewGeneral;
    AppCompatImageView ivGridviewGeneral = (AppCompatImageView) ViewFinder.findView(id, view);
    if (ivGridviewGeneral != null) {
      // The cast to LinearLayout runs only after ivGridviewGeneral is found, so a missing image is
      // reported before a wrong root type.
      LinearLayout linearLayout = (LinearLayout) view;
      id = R.id.tvGridviewGeneral;
      TextView tvGridviewGeneral = (TextView) ViewFinder.findView(id, view);
      if (tvGridviewGeneral != null) {
        // The LinearLayout fills both root and imageView, and the grid image goes into
        // actionButton.
        return new InfoDialogBinding(linearLayout, ivGridviewGeneral, linearLayout, tvGridviewGeneral, 4);
      }
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static InfoDialogBinding inflateInfo(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.dialog_info, null, false);
    int id = R.id.btnInfo;
    AppCompatButton btnInfo = (AppCompatButton) ViewFinder.findView(id, rootView);
    if (btnInfo != null) {
      id = R.id.ivLogo;
      ImageView ivLogo = (ImageView) ViewFinder.findView(id, rootView);
      if (ivLogo != null) {
        id = R.id.tvMessage;
        TextView tvMessage = (TextView) ViewFinder.findView(id, rootView);
        if (tvMessage != null) {
          // The root cast to CardView matches getRoot, which casts root back to CardView.
          return new InfoDialogBinding((CardView) rootView, btnInfo, ivLogo, tvMessage, 2);
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public CardView getRoot() {
    switch (bindingType) {
      default:
        return (CardView) root;
      case 2:
        return (CardView) root;
    }
  }
}
