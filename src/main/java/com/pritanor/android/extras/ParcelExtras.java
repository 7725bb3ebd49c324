/*
 * Reads typed Parcelable values from an Intent or a Bundle under fixed string keys and passes the
 * expected class to the platform lookup. Results come back as Object for the caller to cast.
 */
package com.pritanor.android.extras;

import android.content.Intent;
import android.os.Bundle;

import com.allevio.mobile.siswa.data.model.kam_sek_pintar.BandingKampus;
import com.allevio.mobile.siswa.data.model.dallabex.VoucherCheck;

public final class ParcelExtras {
  public static Object readVoucherCheck(Intent intent) {
    return intent.getParcelableExtra("voucher_check_key", VoucherCheck.class);
  }

  public static Object readBandingKampus(Bundle bundle) {
    return bundle.getParcelable("com.allevio.mobile.siswa.ui.dratero.bandingkankampus.fragments.BandingKampus2Key", BandingKampus.class);
  }
}
