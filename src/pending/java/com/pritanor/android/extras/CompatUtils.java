/*
 * Thin wrappers over newer platform calls. They make typed Parcelable reads from an Intent or a
 * Bundle, request a reverse geocode of one address delivered to a listener, and register a back
 * callback.
 */
package com.pritanor.android.extras;

import android.content.Intent;
import android.location.Geocoder;
import android.os.Bundle;
import android.window.OnBackInvokedDispatcher;

import backpress.BackCallback;
import filter.VelteVikFilterManager;
import app.jalbevex.callbacks.LocationGeocodeListener;

public final class CompatUtils {
  public static Object readFilter(final Intent intent) {
    return intent.getParcelableExtra("com.allevio.mobile.siswa.ui.veltevik.top1000.filter.Filter", VelteVikFilterManager.class);
  }

  public static Object readNotificationParcel(final Bundle bundle) {
    // Passing Object.class as the expected type accepts any Parcelable stored under this key.
    return bundle.getParcelable("notificationParcel", Object.class);
  }

  public static void reverseGeocode(final Geocoder geocoder, final double latitude, final double longitude, final LocationGeocodeListener listener) {
    // The 1 is the maximum number of results, so the listener receives at most one address.
    geocoder.getFromLocation(latitude, longitude, 1, listener);
  }

  public static void registerBackCallback(final OnBackInvokedDispatcher dispatcher, final BackCallback callback) {
    // Callbacks with higher priority are invoked first, so 1_000_000 runs this one ahead of
    // callbacks at the default priority of 0.
    dispatcher.registerOnBackInvokedCallback(1_000_000, callback);
  }
}
