/*
 * Holds the views of the score result item and, through three more constructors, the views of
 * three other layouts, all in six View fields. inflate builds the result item without a parent and
 * looks up five views by ID in order. It throws a NullPointerException naming the first one that
 * is absent. The other constructors only store what they receive. The getters at the end read
 * fields by the positions the CardView constructor uses.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.allevio.mobile.siswa.R;
import com.faltenreich.skeletonlayout.SkeletonLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import views.ViewFinder;

public final class ResultItemBinding {
  /**
   * Holds the inflated LinearLayout root only for the first constructor; the other three store a
   * child view here and put their own root in ltHasilSkor.
   */
  public final View rootView;

  public final View ivHasil1;

  public final View ltHasilSkor;

  /**
   * inflate stores a LottieAnimationView here; the other layouts store a TextView or a
   * LinearLayout.
   */
  public final View pbHasil1;

  public final View tvHasil1;

  public final View tvHasilDesc1;

  public ResultItemBinding(LinearLayout rootView, ImageView ivHasil1,
      LottieAnimationView ltHasilSkor, LottieAnimationView pbHasil1, TextView tvHasil1,
      TextView tvHasilDesc1) {
    this.rootView = rootView;
    this.ivHasil1 = ivHasil1;
    this.ltHasilSkor = ltHasilSkor;
    this.pbHasil1 = pbHasil1;
    this.tvHasil1 = tvHasil1;
    this.tvHasilDesc1 = tvHasilDesc1;
  }

  public static ResultItemBinding inflate(LayoutInflater inflater) {
    // A null parent means the root gets no parent layout parameters and is returned unattached.
    View rootView = inflater.inflate(R.layout.item_hasil_minbat, null, false);
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the missing view.
      id = R.id.ivHasil1;
      ImageView ivHasil1 = (ImageView) ViewFinder.findRequiredView(id, rootView);
      if (ivHasil1 == null) {
        break missingId;
      }

      id = R.id.ltHasilSkor;
      LottieAnimationView ltHasilSkor = (LottieAnimationView) ViewFinder.findRequiredView(id, rootView);
      if (ltHasilSkor == null) {
        break missingId;
      }

      id = R.id.pbHasil1;
      LottieAnimationView pbHasil1 = (LottieAnimationView) ViewFinder.findRequiredView(id, rootView);
      if (pbHasil1 == null) {
        break missingId;
      }

      id = R.id.tvHasil1;
      TextView tvHasil1 = (TextView) ViewFinder.findRequiredView(id, rootView);
      if (tvHasil1 == null) {
        break missingId;
      }

      id = R.id.tvHasilDesc1;
      TextView tvHasilDesc1 = (TextView) ViewFinder.findRequiredView(id, rootView);
      if (tvHasilDesc1 == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout for this cast to succeed.
      return new ResultItemBinding((LinearLayout) rootView, ivHasil1, ltHasilSkor, pbHasil1,
          tvHasil1, tvHasilDesc1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  // The constructors below hold the views of other layouts sharing this holder.
  public ResultItemBinding(ConstraintLayout root, CircleImageView avatar, TextView firstText,
      TextView secondText, TextView thirdText, TextView fourthText) {
    // Here rootView holds the avatar, not the root, and the four texts fill pbHasil1, ivHasil1,
    // tvHasil1 and tvHasilDesc1 in that order.
    this.ltHasilSkor = root;
    this.rootView = avatar;
    this.pbHasil1 = firstText;
    this.ivHasil1 = secondText;
    this.tvHasil1 = thirdText;
    this.tvHasilDesc1 = fourthText;
  }

  public ResultItemBinding(RelativeLayout root, LinearLayout firstLayout, ImageView imageView,
      LinearLayout secondLayout, NestedScrollView scrollView, RecyclerView recyclerView) {
    // The RelativeLayout root goes into ltHasilSkor, and the scroll and recycler views take the
    // two text-named fields.
    this.ltHasilSkor = root;
    this.rootView = firstLayout;
    this.ivHasil1 = imageView;
    this.pbHasil1 = secondLayout;
    this.tvHasil1 = scrollView;
    this.tvHasilDesc1 = recyclerView;
  }

  public ResultItemBinding(CardView root, ImageView imageView, SkeletonLayout skeleton,
      RecyclerView recyclerView, TextView firstText, TextView secondText) {
    // The skeleton goes into rootView, which is the field getSkeletonLayout reads.
    this.ltHasilSkor = root;
    this.ivHasil1 = imageView;
    this.rootView = skeleton;
    this.tvHasilDesc1 = recyclerView;
    this.pbHasil1 = firstText;
    this.tvHasil1 = secondText;
  }

  // The CardView shape's names (item_seltedor_institusi_full, app.seltedor.institusi.InstitusiAdapter).
  public final View getSkeletonLayout() { return rootView; }
  /**
   * Each getter returns the plain View field, so using it as the ImageView, RecyclerView or
   * TextView stored by the CardView constructor needs a cast.
   */
  public final View getImageView() { return ivHasil1; }
  public final View getRecyclerView() { return tvHasilDesc1; }
  /**
   * Reads pbHasil1, where the CardView constructor stored its first text; getPrimaryText reads the
   * second.
   */
  public final View getSecondaryText() { return pbHasil1; }
  public final View getPrimaryText() { return tvHasil1; }
}
