/*
 * Reads the "filter" Intent extra as a FilterGroups Parcelable and returns it as Object.
 */
package com.pritanor.android.smartechpush.notification;

import android.content.Intent;

import groups.FilterGroups;

public final class FilterExtras {
  public static Object readFilter(Intent intent) {
    return intent.getParcelableExtra("filter", FilterGroups.class);
  }
}
