/*
 * Holds the views of several layouts in five fixed fields whose meaning changes with the
 * constructor, recorded in bindingType: 2 for the RelativeLayout form, 3 for dialog_confirm, 4 for
 * dialog_konfirmasi and 6 for item_riwayat_aktivitas. The three int-taking constructors store
 * whatever type the caller passes. Three static factories inflate a layout, look up its child
 * views by id in a fixed order and stop at the first one missing, throwing a NullPointerException
 * that names it. getRoot returns the stored root as a ViewGroup for every type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.allevio.mobile.siswa.R;
import com.allevio.mobile.siswa.customviews.CustomButton;
import com.faltenreich.skeletonlayout.SkeletonLayout;

import views.ViewFinder;

// One class backs several layouts; bindingType tells which constructor filled the fields.
public final class ConfirmationViewBinding {
  public final int bindingType;

  @NonNull
  public final ViewGroup root;

  @NonNull
  public final View cancelView;

  @NonNull
  public final View confirmView;

  @NonNull
  public final View messageView;

  @NonNull
  public final TextView titleView;

  /**
   * confirmView is the only slot that must be a RecyclerView at construction; the field itself is
   * typed View, so readers must cast back.
   */
  public ConfirmationViewBinding(@NonNull ViewGroup rootView, @NonNull View cancelView,
      @NonNull RecyclerView confirmView, @NonNull View messageView, @NonNull TextView titleView,
      int bindingType) {
    super();
    this.bindingType = bindingType;
    this.root = rootView;
    this.cancelView = cancelView;
    this.confirmView = confirmView;
    this.messageView = messageView;
    this.titleView = titleView;
  }

  /**
   * A chat row (item_chat_gardevan): messageView the photo, confirmView the text, cancelView the
   * time and titleView the username.
   */
  public ConfirmationViewBinding(@NonNull ViewGroup rootView, @NonNull View photoView,
      @NonNull View textView, @NonNull View timeView, @NonNull TextView usernameView,
      int bindingType) {
    super();
    this.bindingType = bindingType;
    this.root = rootView;
    this.messageView = photoView;
    this.confirmView = textView;
    this.cancelView = timeView;
    this.titleView = usernameView;
  }

  /**
   * Fills messageView with the content view, confirmView with tvMapel, cancelView with tvNilai and
   * titleView with tvTanggal.
   */
  public ConfirmationViewBinding(@NonNull FrameLayout rootView, @NonNull View contentView,
      @NonNull TextView tvMapel, @NonNull TextView tvNilai, @NonNull TextView tvTanggal,
      int bindingType) {
    super();
    this.bindingType = bindingType;
    this.root = rootView;
    this.messageView = contentView;
    this.confirmView = tvMapel;
    this.cancelView = tvNilai;
    this.titleView = tvTanggal;
  }

  public ConfirmationViewBinding(@NonNull CardView rootView, @NonNull TextView tvMessages,
      @NonNull TextView tvTidak, @NonNull TextView tvTitle, @NonNull TextView tvYa) {
    super();
    this.bindingType = 3;
    this.root = rootView;
    // Its readers fill cancelView with the heading, confirmView with the question, titleView with
    // the accept and messageView with the decline, as the reward exchange fills the views by id.
    this.titleView = tvYa;
    this.cancelView = tvTitle;
    this.confirmView = tvMessages;
    this.messageView = tvTidak;
  }

  public ConfirmationViewBinding(@NonNull CardView rootView, @NonNull CustomButton btTidak,
      @NonNull CustomButton btYa, @NonNull TextView tvJudul, @NonNull TextView tvPesan) {
    super();
    this.bindingType = 4;
    this.root = rootView;
    // Its one reader (clicks.ClickHandler 11) labels cancelView "Ya", messageView "Tidak" and
    // confirmView with the message.
    this.cancelView = btYa;
    this.confirmView = tvPesan;
    this.titleView = tvJudul;
    this.messageView = btTidak;
  }

  /**
   * Type 2 form: the two buttons go to confirmView and messageView, the image to cancelView and
   * the text to titleView.
   */
  public ConfirmationViewBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomButton confirmButton, @NonNull CustomButton messageButton,
      @NonNull ImageView imageView, @NonNull TextView textView) {
    super();
    this.bindingType = 2;
    this.root = rootView;
    this.confirmView = confirmButton;
    this.messageView = messageButton;
    this.cancelView = imageView;
    this.titleView = textView;
  }

  @NonNull
  public static ConfirmationViewBinding inflateConfirm(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so no container layout params apply; the root must be a CardView
    // for the final cast to succeed.
    View rootView = inflater.inflate(R.layout.dialog_confirm, null, false);
    // id is updated before each lookup, so after a null it still holds the id that failed; if
    // tv_tidak is missing, getResourceName names tv_tidak and tv_title is never looked up.
    int id = R.id.tv_messages;
    TextView tvMessages = (TextView) ViewFinder.findView(id, rootView);
    if (tvMessages != null) {
      id = R.id.tv_tidak;
      TextView tvTidak = (TextView) ViewFinder.findView(id, rootView);
      if (tvTidak != null) {
        id = R.id.tv_title;
        TextView tvTitle = (TextView) ViewFinder.findView(id, rootView);
        if (tvTitle != null) {
          id = R.id.tv_ya;
          TextView tvYa = (TextView) ViewFinder.findView(id, rootView);
          if (tvYa != null) {
            // Arguments go in lookup order; the type 3 constructor sets bindingType itself.
            return new ConfirmationViewBinding((CardView) rootView, tvMessages, tvTidak, tvTitle, tvYa);
          }
        }
      }
    }
    // Resources.getResourceName gives the package-qualified name of the id, so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ConfirmationViewBinding inflateKonfirmasi(@NonNull LayoutInflater inflater) {
    // Same pattern as inflateConfirm for dialog_konfirmasi: two CustomButtons, then two TextViews,
    // with the type 4 constructor fixing bindingType at 4.
    View rootView = inflater.inflate(R.layout.dialog_konfirmasi, null, false);
    int id = R.id.btTidak;
    CustomButton btTidak = (CustomButton) ViewFinder.findView(id, rootView);
    if (btTidak != null) {
      id = R.id.btYa;
      CustomButton btYa = (CustomButton) ViewFinder.findView(id, rootView);
      if (btYa != null) {
        id = R.id.tvJudul;
        TextView tvJudul = (TextView) ViewFinder.findView(id, rootView);
        if (tvJudul != null) {
          id = R.id.tvPesan;
          TextView tvPesan = (TextView) ViewFinder.findView(id, rootView);
          if (tvPesan != null) {
            return new ConfirmationViewBinding((CardView) rootView, btTidak, btYa,
                tvJudul, tvPesan);
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ConfirmationViewBinding inflateRiwayat(@NonNull LayoutInflater inflater,
      ViewGroup parent) {
    // Inflated against parent without attaching, so the row takes layout params from parent and
    // the caller adds it later.
    View rootView = inflater.inflate(R.layout.item_riwayat_aktivitas, parent, false);
    // The root is cast to SkeletonLayout before any lookup, so a root of another type throws
    // ClassCastException rather than the missing-view exception.
    SkeletonLayout skeletonLayout = (SkeletonLayout) rootView;
    int id = R.id.tvMapel;
    TextView tvMapel = (TextView) ViewFinder.findView(id, rootView);
    if (tvMapel != null) {
      id = R.id.tvNilai;
      TextView tvNilai = (TextView) ViewFinder.findView(id, rootView);
      if (tvNilai != null) {
        id = R.id.tvTanggal;
        TextView tvTanggal = (TextView) ViewFinder.findView(id, rootView);
        if (tvTanggal != null) {
          // The SkeletonLayout is both the root and the contentView, so messageView holds the root
          // itself.
          return new ConfirmationViewBinding(skeletonLayout, skeletonLayout, tvMapel, tvNilai, tvTanggal, 6);
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public ViewGroup getRoot() {
    // root is a CardView only for bindingType 3 and 4 from the dialog factories; the others hold a
    // RelativeLayout, a FrameLayout or a SkeletonLayout, so every branch returns it as a ViewGroup.
    switch (bindingType) {
      default:
        return root;
      case 3:
        return root;
      case 4:
        return root;
    }
  }
}
