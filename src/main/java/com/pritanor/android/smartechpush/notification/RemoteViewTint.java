/*
 * Tints the view with id viewId inside RemoteViews by naming setProgressTintList, which runs when
 * the views are applied.
 */
package com.pritanor.android.smartechpush.notification;

import android.content.res.ColorStateList;
import android.widget.RemoteViews;

public final class RemoteViewTint {
  public static void setProgressTint(final RemoteViews remoteView, final int viewId, final ColorStateList colorStateList) {
    remoteView.setColorStateList(viewId, "setProgressTintList", colorStateList);
  }
}
