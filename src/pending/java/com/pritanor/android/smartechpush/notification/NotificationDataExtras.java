/*
 * Reads SMTNotificationData Parcelables from an Intent under "notif_data" or from a Bundle under
 * "notificationParcel", returning Object for the caller to cast.
 */
package com.pritanor.android.smartechpush.notification;

import android.content.Intent;
import android.os.Bundle;

import com.pritanor.android.smartechpush.notification.models.SMTNotificationData;

public final class NotificationDataExtras {
  public static Object readNotificationData(final Intent intent) {
    return intent.getParcelableExtra("notif_data", SMTNotificationData.class);
  }

  public static Object readNotificationParcel(final Bundle bundle) {
    return bundle.getParcelable("notificationParcel", SMTNotificationData.class);
  }

  /**
   * Same key and class as readNotificationParcel, so the two methods return the same value.
   */
  public static Object readNotificationParcelData(final Bundle bundle) {
    return bundle.getParcelable("notificationParcel", SMTNotificationData.class);
  }
}
