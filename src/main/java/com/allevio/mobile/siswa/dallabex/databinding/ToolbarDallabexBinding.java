/*
 * Binds the toolbar_dallabex layout: an androidx Toolbar root holding three ImageBadgeView icons
 * from the nikartm badge library, a back image and a title text. The inflate overloads build the
 * Toolbar and pass it to bind. Bind resolves the five children by id in order and stops at the
 * first one it cannot find.
 */
package com.allevio.mobile.siswa.dallabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.allevio.mobile.siswa.dallabex.R;

import ru.nikartm.support.ImageBadgeView;

/**
 * Binding for toolbar_dallabex. The root is the androidx Toolbar, and all three badge icons plus
 * back and title must exist.
 */
public final class ToolbarDallabexBinding {
  /**
   * The androidx Toolbar itself, returned by getRoot so it can be installed or placed by the
   * caller.
   */
  @NonNull
  private final Toolbar rootView;

  /**
   * ImageBadgeView comes from the nikartm support library, so ibvChat, ibvFavorite and
   * ibvNotification must be declared with that exact class in the layout.
   */
  @NonNull
  public final ImageBadgeView ibvChat;

  @NonNull
  public final ImageBadgeView ibvFavorite;

  @NonNull
  public final ImageBadgeView ibvNotification;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvToolbarTitle;

  private ToolbarDallabexBinding(@NonNull Toolbar rootView, @NonNull ImageBadgeView ibvChat,
      @NonNull ImageBadgeView ibvFavorite, @NonNull ImageBadgeView ibvNotification,
      @NonNull ImageView ivBack, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.ibvChat = ibvChat;
    this.ibvFavorite = ibvFavorite;
    this.ibvNotification = ibvNotification;
    this.ivBack = ivBack;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarDallabexBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the toolbar with no parent, so no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarDallabexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the Toolbar root, which bind needs to
    // cast. Any requested attaching follows below.
    View root = inflater.inflate(R.layout.toolbar_dallabex, parent, false);
    // Calls addView on parent directly, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarDallabexBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported.
    int id;
    // A break from any lookup jumps to the throw, with id still set to the view that was not
    // found.
    missingId: {
      id = R.id.ibvChat;
      // The three badge views are looked up first, so a missing ibvChat is reported even when
      // ivBack or the title are also absent.
      ImageBadgeView ibvChat = (ImageBadgeView) ViewBindings.findChildViewById(rootView, R.id.ibvChat);
      if (ibvChat == null) {
        break missingId;
      }

      id = R.id.ibvFavorite;
      ImageBadgeView ibvFavorite = (ImageBadgeView) ViewBindings.findChildViewById(rootView, R.id.ibvFavorite);
      if (ibvFavorite == null) {
        break missingId;
      }

      id = R.id.ibvNotification;
      ImageBadgeView ibvNotification = (ImageBadgeView) ViewBindings.findChildViewById(rootView, R.id.ibvNotification);
      if (ibvNotification == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivBack);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvToolbarTitle);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The root must be an androidx Toolbar, not the platform android.widget.Toolbar, or this
      // cast throws ClassCastException.
      return new ToolbarDallabexBinding((Toolbar) rootView, ibvChat, ibvFavorite, ibvNotification,
          ivBack, tvToolbarTitle);
    }
    // For example, if tvToolbarTitle is absent, the four earlier lookups succeed, id stays at
    // R.id.tvToolbarTitle and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
