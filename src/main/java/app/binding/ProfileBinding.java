/*
 * Holds the views of a profile screen in public final fields. Its two constructors serve two
 * layouts whose views differ in class. Fields whose class differs between the layouts are declared
 * as View or ViewGroup so that both constructors can assign them. The rest, such as headerLayout,
 * the text fields and backImage, editImage and badgeImage, keep a concrete type. Each constructor
 * only copies its arguments into fields; no lookup, null check or listener setup happens here.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ProfileBinding {
    public final ImageView backImage;
    public final RelativeLayout headerLayout;
    public final View footerView;
    public final ImageView badgeImage;
    public final TextView nameText;
    /**
     * A RecyclerView from the first constructor and an ImageView from the second, hence the View
     * type. Cast it only once you know which constructor ran.
     */
    public final View listView;
    public final View separatorView;
    public final ImageView editImage;
    /**
     * A CircleImageView in the first layout and a SwipeRefreshLayout in the second, so image calls
     * on it need a cast that holds only for the first.
     */
    public final View avatarView;
    public final TextView addressText;
    public final TextView birthText;
    public final TextView emailText;
    /**
     * A NestedScrollView from the first constructor and a SwipeRefreshLayout from the second; both
     * are ViewGroups, which is all the field guarantees.
     */
    public final ViewGroup scrollView;
    public final TextView genderText;
    public final View dividerView;
    public final ViewGroup secondListView;
    public final TextView statusText;
    public final TextView phoneText;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * Parameter order differs from both the field order and the second constructor, and many
     * parameters are TextViews. Compare positions with the call site when adding or moving a
     * parameter, because a misplaced TextView compiles and binds the wrong view.
     */
    public ProfileBinding(NestedScrollView scrollView,
                          RelativeLayout headerLayout,
                          ImageView backImage,
                          ImageView editImage,
                          CircleImageView avatarView,
                          ImageView badgeImage,
                          LinearLayout dividerView,
                          TextView nameText,
                          RecyclerView listView,
                          RecyclerView secondListView,
                          TextView titleText,
                          TextView subtitleText,
                          TextView emailText,
                          TextView phoneText,
                          TextView addressText,
                          TextView birthText,
                          TextView genderText,
                          TextView statusText,
                          TextView separatorView,
                          TextView footerView) {
        this.scrollView = scrollView;
        this.headerLayout = headerLayout;
        this.backImage = backImage;
        this.editImage = editImage;
        this.avatarView = avatarView;
        this.badgeImage = badgeImage;
        this.dividerView = dividerView;
        this.nameText = nameText;
        this.listView = listView;
        this.secondListView = secondListView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.emailText = emailText;
        this.phoneText = phoneText;
        this.addressText = addressText;
        this.birthText = birthText;
        this.genderText = genderText;
        this.statusText = statusText;
        this.separatorView = separatorView;
        this.footerView = footerView;
    }

    /**
     * Takes a SwipeRefreshLayout for both scrollView and avatarView, set from separate arguments.
     * In this layout dividerView is an AppCompatButton and listView is an ImageView.
     */
    public ProfileBinding(SwipeRefreshLayout scrollView,
                          AppCompatButton dividerView,
                          ImageView backImage,
                          ImageView editImage,
                          ImageView badgeImage,
                          ImageView listView,
                          RelativeLayout headerLayout,
                          RelativeLayout secondListView,
                          RelativeLayout separatorView,
                          RelativeLayout footerView,
                          SwipeRefreshLayout avatarView,
                          TextView nameText,
                          TextView titleText,
                          TextView subtitleText,
                          TextView emailText,
                          TextView phoneText,
                          TextView addressText,
                          TextView birthText,
                          TextView genderText,
                          TextView statusText) {
        this.scrollView = scrollView;
        this.dividerView = dividerView;
        this.backImage = backImage;
        this.editImage = editImage;
        this.badgeImage = badgeImage;
        this.listView = listView;
        this.headerLayout = headerLayout;
        this.secondListView = secondListView;
        this.separatorView = separatorView;
        this.footerView = footerView;
        this.avatarView = avatarView;
        this.nameText = nameText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.emailText = emailText;
        this.phoneText = phoneText;
        this.addressText = addressText;
        this.birthText = birthText;
        this.genderText = genderText;
        this.statusText = statusText;
    }
}
