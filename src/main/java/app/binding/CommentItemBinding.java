/*
 * Gives typed access to the views of a discussion-comment list item. inflate inflates
 * item_diskusi_komentar and checks seventeen required children in a fixed order. It then hands
 * them, with the SkeletonLayout root, to the second constructor. The first missing child stops
 * inflation with a NullPointerException carrying its resource name. The first constructor fills
 * the same fields from a different set of views, a swipe-refresh root with buttons and lists,
 * which is why most fields are typed View or ViewGroup and the accessors cast back.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import views.ViewFinder;
import com.allevio.mobile.siswa.R;
import com.allevio.mobile.siswa.customviews.CustomButton;
import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.hdodenhof.circleimageview.CircleImageView;

import ru.nikartm.support.ImageBadgeView;

/**
 * Every field is final and set once by whichever constructor runs, so its runtime type depends on
 * that constructor: voteText, for example, is a TextView after inflate but a RecyclerView after
 * the first constructor.
 */
public final class CommentItemBinding {
	public final ViewGroup rootView;
	public final View avatarView;
	public final View dotView;
	public final View upImage;
	public final ImageView downImage;
	public final View commentInput;
	public final ViewGroup skeletonLayout;
	public final ViewGroup commentLayout;
	public final ViewGroup replyLayout;
	public final TextView showReplyText;
	public final View waktuText;
	public final TextView jmlText;
	public final TextView typeText;
	public final View voteText;
	public final TextView balasText;
	public final TextView namaText;
	public final TextView isiText;
	public final ImageView moreImage;
	public final ImageView sendImage;

	/**
	 * Mapping is positional. The four RecyclerViews go to replyLayout, skeletonLayout, voteText
	 * and waktuText, the second SwipeRefreshLayout to commentInput, and the FloatingActionButton
	 * and ImageBadgeView to sendImage and moreImage.
	 */
	public CommentItemBinding(
			SwipeRefreshLayout swipeRefreshLayout,
			CustomButton customButton,
			CustomButton customButton2,
			FloatingActionButton floatingActionButton,
			ImageBadgeView imageBadgeView,
			ImageView imageView,
			RelativeLayout relativeLayout,
			RelativeLayout relativeLayout2,
			RecyclerView recyclerView,
			RecyclerView recyclerView2,
			RecyclerView recyclerView3,
			RecyclerView recyclerView4,
			SwipeRefreshLayout swipeRefreshLayout2,
			TextView textView,
			TextView textView2,
			TextView textView3,
			TextView textView4,
			TextView textView5,
			TextView textView6
	) {
		this.rootView = swipeRefreshLayout;
		this.avatarView = customButton;
		this.dotView = customButton2;
		this.sendImage = floatingActionButton;
		this.moreImage = imageBadgeView;
		this.downImage = imageView;
		this.upImage = relativeLayout;
		this.commentLayout = relativeLayout2;
		this.replyLayout = recyclerView;
		this.skeletonLayout = recyclerView2;
		this.voteText = recyclerView3;
		this.waktuText = recyclerView4;
		this.commentInput = swipeRefreshLayout2;
		this.balasText = textView;
		this.isiText = textView2;
		this.jmlText = textView3;
		this.namaText = textView4;
		this.showReplyText = textView5;
		this.typeText = textView6;
	}

	/**
	 * inflate passes the same SkeletonLayout as root and rootCopy. ivKirimView becomes sendImage,
	 * llInputContainer becomes commentLayout and llReplyContainer becomes replyLayout.
	 */
	public CommentItemBinding(
			SkeletonLayout root,
			EditText etView,
			CircleImageView ivAvatarView,
			View ivDotView,
			ImageView ivDownView,
			ImageView ivKirimView,
			ImageView ivMoreView,
			ImageView ivUpView,
			LinearLayout llInputContainer,
			LinearLayout llReplyContainer,
			SkeletonLayout rootCopy,
			TextView tvBalasView,
			TextView tvIsiView,
			TextView tvJmlKomentarView,
			TextView tvNamaView,
			TextView tvShowReplyView,
			TextView tvTypeView,
			TextView tvVoteView,
			TextView tvWaktuView
	) {
		this.rootView = root;
		this.commentInput = etView;
		this.avatarView = ivAvatarView;
		this.dotView = ivDotView;
		this.downImage = ivDownView;
		this.sendImage = ivKirimView;
		this.moreImage = ivMoreView;
		this.upImage = ivUpView;
		this.commentLayout = llInputContainer;
		this.replyLayout = llReplyContainer;
		this.skeletonLayout = rootCopy;
		this.balasText = tvBalasView;
		this.isiText = tvIsiView;
		this.jmlText = tvJmlKomentarView;
		this.namaText = tvNamaView;
		this.showReplyText = tvShowReplyView;
		this.typeText = tvTypeView;
		this.voteText = tvVoteView;
		this.waktuText = tvWaktuView;
	}

	public static CommentItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
		// attachToRoot is false, so the item is not added to parent; parent only supplies layout
		// parameters for the inflated root.
		View itemView = inflater.inflate(R.layout.item_diskusi_komentar, parent, false);
		int commentInputId = R.id.et_komentar_lebih_diskusi_komentar;
		// Lookups run in this order and the first null throws, so only the earliest missing id is
		// reported. For example, if both ivMore and tvType are absent, the message names ivMore.
		EditText commentInput = (EditText) ViewFinder.findChildViewById(commentInputId, itemView);
		if (commentInput == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(commentInputId)));
		}

		int avatarViewId = R.id.ivDiskusiKomentar;
		CircleImageView avatarView = (CircleImageView) ViewFinder.findChildViewById(avatarViewId, itemView);
		if (avatarView == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(avatarViewId)));
		}

		int dotViewId = R.id.ivDot;
		// Not cast, so ivDot may be any kind of View in the layout.
		View dotView = ViewFinder.findChildViewById(dotViewId, itemView);
		if (dotView == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(dotViewId)));
		}

		int downImageId = R.id.ivDownDiskusiKomentar;
		ImageView downImage = (ImageView) ViewFinder.findChildViewById(downImageId, itemView);
		if (downImage == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(downImageId)));
		}

		int sendImageId = R.id.iv_kirim_lebih_diskusi_komentar;
		ImageView sendImage = (ImageView) ViewFinder.findChildViewById(sendImageId, itemView);
		if (sendImage == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(sendImageId)));
		}

		int moreImageId = R.id.ivMore;
		ImageView moreImage = (ImageView) ViewFinder.findChildViewById(moreImageId, itemView);
		if (moreImage == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(moreImageId)));
		}

		int upImageId = R.id.ivUpDiskusiKomentar;
		ImageView upImage = (ImageView) ViewFinder.findChildViewById(upImageId, itemView);
		if (upImage == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(upImageId)));
		}

		int commentLayoutId = R.id.ll_komentar_lebih_diskusi_komentar;
		LinearLayout commentLayout = (LinearLayout) ViewFinder.findChildViewById(commentLayoutId, itemView);
		if (commentLayout == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(commentLayoutId)));
		}

		int replyLayoutId = R.id.lyReply;
		LinearLayout replyLayout = (LinearLayout) ViewFinder.findChildViewById(replyLayoutId, itemView);
		if (replyLayout == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(replyLayoutId)));
		}

		// The layout root is cast without a check, so a root that is not a SkeletonLayout throws
		// ClassCastException here.
		SkeletonLayout skeletonLayout = (SkeletonLayout) itemView;

		int balasTextId = R.id.tvBalasDiskusiKomentar;
		TextView balasText = (TextView) ViewFinder.findChildViewById(balasTextId, itemView);
		if (balasText == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(balasTextId)));
		}

		int isiTextId = R.id.tvIsiDiskusiKomentar;
		TextView isiText = (TextView) ViewFinder.findChildViewById(isiTextId, itemView);
		if (isiText == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(isiTextId)));
		}

		int jmlTextId = R.id.tvJmlKomentar;
		TextView jmlText = (TextView) ViewFinder.findChildViewById(jmlTextId, itemView);
		if (jmlText == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(jmlTextId)));
		}

		int namaTextId = R.id.tvNamaDiskusiKomentar;
		TextView namaText = (TextView) ViewFinder.findChildViewById(namaTextId, itemView);
		if (namaText == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(namaTextId)));
		}

		int showReplyTextId = R.id.tvShowReply;
		TextView showReplyText = (TextView) ViewFinder.findChildViewById(showReplyTextId, itemView);
		if (showReplyText == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(showReplyTextId)));
		}

		int typeTextId = R.id.tvType;
		TextView typeText = (TextView) ViewFinder.findChildViewById(typeTextId, itemView);
		if (typeText == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(typeTextId)));
		}

		int voteTextId = R.id.tvVoteDiskusiKomentar;
		TextView voteText = (TextView) ViewFinder.findChildViewById(voteTextId, itemView);
		if (voteText == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(voteTextId)));
		}

		int waktuTextId = R.id.tvWaktuDiskusiKomentar;
		TextView waktuText = (TextView) ViewFinder.findChildViewById(waktuTextId, itemView);
		if (waktuText == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(waktuTextId)));
		}

		// Arguments are matched by position against the second constructor. Swapping two TextViews
		// would still compile but would put views in the wrong fields, so keep this order in step
		// with that signature.
		return new CommentItemBinding(
				skeletonLayout,
				commentInput,
				avatarView,
				dotView,
				downImage,
				sendImage,
				moreImage,
				upImage,
				commentLayout,
				replyLayout,
				skeletonLayout,
				balasText,
				isiText,
				jmlText,
				namaText,
				showReplyText,
				typeText,
				voteText,
				waktuText
		);
	}

	/** The item's root, under the name app.community.DiscussionAdapter and its listeners use. */
	public View getRootLayout() {
		return rootView;
	}

	/** The avatar, which app.community.DiscussionAdapter fills with the writer's portrait. */
	public ImageView getReplyButton() {
		// Valid only on instances from inflate or the second constructor, where avatarView is a
		// CircleImageView; the first constructor stores a CustomButton there, and the cast then
		// throws ClassCastException.
		return (ImageView) avatarView;
	}

	/** The comment item's reply box (commentInput in the comment-item form). */
	public EditText getEtKomentarLebihDiskusiKomentar() {
		// Same precondition: after inflate, commentInput is the EditText
		// et_komentar_lebih_diskusi_komentar, while the first constructor stores a
		// SwipeRefreshLayout there.
		return (EditText) commentInput;
	}
}
