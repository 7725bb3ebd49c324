/*
 * Reads Parcelables of four different types from an Intent or a Bundle by fixed keys. Each is
 * returned as Object for the caller to cast.
 */
package com.pritanor.android.smartechpush.notification;

import android.content.Intent;
import android.os.Bundle;

import app.filter.FilterSelection;
import com.allevio.mobile.siswa.data.model.chatbot.History;
import com.allevio.mobile.siswa.data.model.dallabex.VoucherCheck;
import com.pritanor.android.smartechpush.notification.models.SMTActionButtonData;

public final class NotificationExtras {
  public static Object readHistory(Intent intent) {
    return intent.getParcelableExtra("history", History.class);
  }

  public static Object readActionButtonData(Bundle bundle) {
    return bundle.getParcelable("notificationActionButtonParcel", SMTActionButtonData.class);
  }

  /**
   * This key differs from the "voucher_check_key" in ParcelExtras.readVoucherCheck, so the two
   * helpers read different extras.
   */
  public static Object readVoucherCheck(Intent intent) {
    return intent.getParcelableExtra("com.allevio.mobile.siswa.ui.pendaftaran_kampus.pembayaran.voucher.VoucherCheckKey", VoucherCheck.class);
  }

  /**
   * FilterExtras reads the same "filter" key expecting FilterGroups. The class passed here decides
   * which type is accepted.
   */
  public static Object readFilter(Intent intent) {
    return intent.getParcelableExtra("filter", FilterSelection.class);
  }
}
