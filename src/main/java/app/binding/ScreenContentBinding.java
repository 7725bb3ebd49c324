/*
 * Holds ten views from one of three screen layouts in fields typed View, ViewGroup or TextView,
 * with no record of which constructor filled them. The field names fit the first constructor,
 * while the other two put different views into the same slots. Code reading a field must know
 * which layout it came from and cast accordingly.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.allevio.mobile.siswa.customviews.CustomButton;

public final class ScreenContentBinding {
  @NonNull public final ViewGroup root;

  @NonNull public final View firstCard;

  @NonNull public final View secondCard;

  @NonNull public final View firstImage;

  /**
   * listView holds a TextView in the first constructor and a RecyclerView in the other two.
   */
  @NonNull public final View listView;

  @NonNull public final View secondImage;

  @NonNull public final View animationView;

  /**
   * With root, titleText and subtitleText are the only fields every constructor fills with a type
   * usable without a cast.
   */
  @NonNull public final TextView titleText;

  @NonNull public final TextView subtitleText;

  @NonNull public final View footerView;

  /**
   * Root is a RelativeLayout; animationView is an ImageView and listView a TextView in this form.
   */
  public ScreenContentBinding(
      @NonNull CardView firstCard,
      @NonNull CardView secondCard,
      @NonNull ImageView firstImage,
      @NonNull ImageView secondImage,
      @NonNull ImageView animationView,
      @NonNull RelativeLayout root,
      @NonNull TextView titleText,
      @NonNull TextView subtitleText,
      @NonNull TextView listView,
      @NonNull TextView footerView) {
    super();
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.animationView = animationView;
    this.root = root;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.listView = listView;
    this.footerView = footerView;
  }

  /**
   * LinearLayout root; firstCard gets a CustomButton, secondCard a LinearLayout, firstImage a
   * RelativeLayout, secondImage and listView RecyclerViews and animationView a SwipeRefreshLayout.
   */
  public ScreenContentBinding(
      @NonNull LinearLayout rootView,
      @NonNull CustomButton itemContainer,
      @NonNull LinearLayout llNoSchool,
      @NonNull RelativeLayout loadingLayout,
      @NonNull RecyclerView recyclerSearchedSchool,
      @NonNull RecyclerView rvSaveSchool,
      @NonNull SwipeRefreshLayout mainLayout,
      @NonNull TextView fillingInProgress,
      @NonNull TextView tvHeader,
      @NonNull TextView tvQuestionnaireBadge) {
    super();
    this.root = rootView;
    this.firstCard = itemContainer;
    this.secondCard = llNoSchool;
    this.firstImage = loadingLayout;
    this.listView = recyclerSearchedSchool;
    this.secondImage = rvSaveSchool;
    this.animationView = mainLayout;
    this.titleText = fillingInProgress;
    this.subtitleText = tvHeader;
    this.footerView = tvQuestionnaireBadge;
  }

  /**
   * LinearLayout root; firstCard is a ConstraintLayout, secondCard an AppCompatButton,
   * animationView a LottieAnimationView, listView a RecyclerView and footerView a ScrollView.
   */
  public ScreenContentBinding(
      @NonNull ConstraintLayout firstCard,
      @NonNull AppCompatButton secondCard,
      @NonNull ImageView firstImage,
      @NonNull LottieAnimationView animationView,
      @NonNull LinearLayout root,
      @NonNull ImageView secondImage,
      @NonNull RecyclerView listView,
      @NonNull ScrollView footerView,
      @NonNull TextView titleText,
      @NonNull TextView subtitleText) {
    super();
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.firstImage = firstImage;
    this.animationView = animationView;
    this.root = root;
    this.secondImage = secondImage;
    this.listView = listView;
    this.footerView = footerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
