/*
 * Holds ten views from one of four layouts, with bindingType 0 to 3 recording which constructor
 * filled them. Every constructor sets every field, but the concrete class behind a field changes
 * with the type. A reader must check bindingType before casting a View field or assuming what
 * titleText shows.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.allevio.mobile.siswa.customviews.CustomButton;

import de.hdodenhof.circleimageview.CircleImageView;

// One class backs several layouts; bindingType tells which constructor filled the fields.
public final class ProfileItemBinding {
  public final int bindingType;

  @NonNull public final ViewGroup root;

  /**
   * firstView is a nested LinearLayout in type 0 and a CardView in types 2 and 3, but an ImageView
   * in type 1.
   */
  @NonNull public final View firstView;

  @NonNull public final View secondView;

  @NonNull public final View thirdView;

  /**
   * Declared as ImageView, so every layout must supply one here; in type 2 it is a
   * CircleImageView.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull public final View badgeView;

  /**
   * Besides root and imageView, only titleText and subtitleText have a type readers can use
   * without a cast.
   */
  @NonNull
  public final TextView titleText;

  @NonNull public final TextView subtitleText;

  @NonNull public final View actionView;

  @NonNull public final View footerView;

  /**
   * Type 1: a CardView root with four ImageViews, a nested CardView in thirdView and four
   * TextViews.
   */
  public ProfileItemBinding(
      @NonNull CardView root,
      @NonNull ImageView imageView,
      @NonNull ImageView badgeView,
      @NonNull ImageView firstView,
      @NonNull ImageView secondView,
      @NonNull CardView thirdView,
      @NonNull TextView titleText,
      @NonNull TextView subtitleText,
      @NonNull TextView actionView,
      @NonNull TextView footerView) {
    super();
    this.bindingType = 1;
    this.root = root;
    this.imageView = imageView;
    this.badgeView = badgeView;
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionView = actionView;
    this.footerView = footerView;
  }

  /**
   * Type 3: a nested CardView in firstView, one ImageView and seven TextViews, including
   * secondView, thirdView and badgeView.
   */
  public ProfileItemBinding(
      @NonNull CardView root,
      @NonNull CardView firstView,
      @NonNull ImageView imageView,
      @NonNull TextView titleText,
      @NonNull TextView subtitleText,
      @NonNull TextView actionView,
      @NonNull TextView footerView,
      @NonNull TextView secondView,
      @NonNull TextView thirdView,
      @NonNull TextView badgeView) {
    super();
    this.bindingType = 3;
    this.root = root;
    this.firstView = firstView;
    this.imageView = imageView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionView = actionView;
    this.footerView = footerView;
    this.secondView = secondView;
    this.thirdView = thirdView;
    this.badgeView = badgeView;
  }

  /**
   * Type 2: a nested CardView in firstView, six CircleImageViews spread over secondView,
   * thirdView, imageView, badgeView, actionView and footerView, and two TextViews.
   */
  public ProfileItemBinding(
      @NonNull CardView root,
      @NonNull CardView firstView,
      @NonNull CircleImageView secondView,
      @NonNull CircleImageView thirdView,
      @NonNull CircleImageView imageView,
      @NonNull CircleImageView badgeView,
      @NonNull CircleImageView actionView,
      @NonNull CircleImageView footerView,
      @NonNull TextView titleText,
      @NonNull TextView subtitleText) {
    super();
    this.bindingType = 2;
    this.root = root;
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
    this.imageView = imageView;
    this.badgeView = badgeView;
    this.actionView = actionView;
    this.footerView = footerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * Type 0: a LinearLayout root with two nested LinearLayouts, a CustomButton in thirdView, two
   * ImageViews and four TextViews.
   */
  public ProfileItemBinding(
      @NonNull LinearLayout root,
      @NonNull LinearLayout firstView,
      @NonNull LinearLayout secondView,
      @NonNull CustomButton thirdView,
      @NonNull ImageView imageView,
      @NonNull ImageView badgeView,
      @NonNull TextView titleText,
      @NonNull TextView subtitleText,
      @NonNull TextView actionView,
      @NonNull TextView footerView) {
    super();
    this.bindingType = 0;
    this.root = root;
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
    this.imageView = imageView;
    this.badgeView = badgeView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionView = actionView;
    this.footerView = footerView;
  }
}
