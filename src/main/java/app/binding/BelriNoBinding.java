/*
 * Holds the views of one campus discussion row as final public fields, set once by the constructor
 * from views the caller has already found; no inflation or lookup happens here. The vote icons,
 * the vote count and one vote animation can also be reached through getters that return the stored
 * fields unchanged.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;

import de.hdodenhof.circleimageview.CircleImageView;

/** Binding of item_diskusi_kampus: one campus discussion row. */
public final class BelriNoBinding {
  public final CardView root;
  public final LottieAnimationView animDownvote;
  public final LottieAnimationView animUpvote;
  /**
   * root and cvRoot are separate parameters, and the constructor does not check whether they are
   * the same view.
   */
  public final CardView cvRoot;
  public final ImageView ivDownvote;
  public final ImageView ivMore;
  public final CircleImageView ivPhotoProfile;
  public final ImageView ivUpvote;
  public final TextView tvIsiDiskusi;
  public final TextView tvJumlahKomentar;
  public final TextView tvJumlahVote;
  public final TextView tvNamaPenanya;
  public final TextView tvWaktuDiskusi;

  /**
   * Arguments are stored exactly as given, in declaration order, and none is checked for null.
   */
  public BelriNoBinding(CardView root, LottieAnimationView animDownvote, LottieAnimationView animUpvote,
      CardView cvRoot, ImageView ivDownvote, ImageView ivMore, CircleImageView ivPhotoProfile,
      ImageView ivUpvote, TextView tvIsiDiskusi, TextView tvJumlahKomentar, TextView tvJumlahVote,
      TextView tvNamaPenanya, TextView tvWaktuDiskusi) {
    this.root = root;
    this.animDownvote = animDownvote;
    this.animUpvote = animUpvote;
    this.cvRoot = cvRoot;
    this.ivDownvote = ivDownvote;
    this.ivMore = ivMore;
    this.ivPhotoProfile = ivPhotoProfile;
    this.ivUpvote = ivUpvote;
    this.tvIsiDiskusi = tvIsiDiskusi;
    this.tvJumlahKomentar = tvJumlahKomentar;
    this.tvJumlahVote = tvJumlahVote;
    this.tvNamaPenanya = tvNamaPenanya;
    this.tvWaktuDiskusi = tvWaktuDiskusi;
  }

  /** The names app.base.ClickActionListener kind 2 (the downvote) reads. */
  public ImageView getDownvoteIcon() { return ivDownvote; }
  /**
   * getUpvoteIcon and getVoteCount return the same instances held in ivUpvote and tvJumlahVote.
   */
  public ImageView getUpvoteIcon() { return ivUpvote; }
  /**
   * getVoteAnimation returns animDownvote, not animUpvote, so code needing the upvote animation
   * must read the field directly.
   */
  public LottieAnimationView getVoteAnimation() { return animDownvote; }
  public TextView getVoteCount() { return tvJumlahVote; }
}
