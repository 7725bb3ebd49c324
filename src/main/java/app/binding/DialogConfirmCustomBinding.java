/*
 * Builds the image variant of the confirmation dialog. inflate inflates it without a parent and
 * looks up two buttons, a logo, a message and a title by ID in that order. It passes them to the
 * CardView constructor, and the first missing one stops it with a NullPointerException naming that
 * resource. The six-argument image constructor stores another layout's images and pager in the
 * same fields, so what each field holds depends on which constructor built the object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import com.allevio.mobile.siswa.R;

import views.ViewFinder;

public final class DialogConfirmCustomBinding {
  public final ViewGroup rootView;

  /**
   * Typed View rather than a button because the image constructor stores an ImageView here, as it
   * also does in btnYes.
   */
  public final View btnNo;

  public final View btnYes;

  public final ImageView ivLogo;

  public final TextView tvMessage;

  /**
   * Holds a TextView when built by inflate, but a ViewPager when built by the image constructor.
   */
  public final View tvTitle;

  // Same holder reused for a layout with three images and a pager.
  public DialogConfirmCustomBinding(ImageView firstImage, ImageView secondImage,
      ImageView thirdImage, RelativeLayout root, TextView textView, ViewPager pager) {
    // The root goes to rootView and the first image to ivLogo; the two other images take the
    // button fields.
    this.rootView = root;
    this.ivLogo = firstImage;
    this.btnNo = secondImage;
    this.btnYes = thirdImage;
    this.tvMessage = textView;
    this.tvTitle = pager;
  }

  public static DialogConfirmCustomBinding inflate(LayoutInflater inflater) {
    // With a null parent, no parent layout parameters are applied to the root, and the view is
    // returned unattached.
    View rootView = inflater.inflate(R.layout.dialog_confirm_custom_with_image, null, false);
    int id;
    missingId: {
      id = R.id.btnNo;
      AppCompatButton btnNo = (AppCompatButton) ViewFinder.findRequiredView(id, rootView);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btnYes;
      AppCompatButton btnYes = (AppCompatButton) ViewFinder.findRequiredView(id, rootView);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = (ImageView) ViewFinder.findRequiredView(id, rootView);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = (TextView) ViewFinder.findRequiredView(id, rootView);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewFinder.findRequiredView(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The layout's root must be a CardView for this cast. rootView is declared as ViewGroup so
      // it can also hold the RelativeLayout from the image constructor.
      return new DialogConfirmCustomBinding((CardView) rootView, btnNo, btnYes, ivLogo, tvMessage,
          tvTitle);
    }
    // Reached only through a break, with id still holding the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public DialogConfirmCustomBinding(CardView rootView, AppCompatButton btnNo,
      AppCompatButton btnYes, ImageView ivLogo, TextView tvMessage,
      TextView tvTitle) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.ivLogo = ivLogo;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }
}
