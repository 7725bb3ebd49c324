/*
 * Reverse-geocodes the Location carried by an intent and reports the outcome to the ResultReceiver
 * carried by the same intent: result code 0 with the address lines joined into one message, or
 * code 1 with an error message. The receiver is read first, then the location, then a
 * default-locale lookup of one address supplies the message text. A second lookup in a language of
 * that address's country fills state, city and district. deliverResult sends these three fields
 * with every result, so error results carry whatever they currently hold, null until a successful
 * lookup sets them.
 */
package address;

import android.app.IntentService;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.text.TextUtils;

import com.allevio.mobile.siswa.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import logging.AppLogger;

public final class FetchAddressService extends IntentService {
  public String state;
  public String city;
  public String district;
  public ResultReceiver receiver;

  public FetchAddressService() {
    super("FetchAddressIS");
  }

  public final void deliverResult(
      int resultCode,
      String message) {
    final Bundle bundle = new Bundle();
    bundle.putString("com.allevio.mobile.RESULT_DATA_KEY", message);
    bundle.putString("com.allevio.mobile.RESULT_DATA_STATE_KEY", state);
    bundle.putString("com.allevio.mobile.RESULT_DATA_CITY_KEY", city);
    bundle.putString("com.allevio.mobile.RESULT_DATA_DISTRICT_KEY", district);
    // Needs a non-null receiver; onHandleIntent stores it before any call here and returns early
    // when it is missing.
    receiver.send(resultCode, bundle);
  }

  @Override
  public final void onHandleIntent(final Intent intent) {
    // The receiver is read before anything else because every later outcome, including a missing
    // location, is reported through it.
    receiver = intent.getParcelableExtra("com.allevio.mobile.RECEIVER");

    if (receiver == null) {
      AppLogger.log.tag("FetchAddressIS");
      AppLogger.log.error("No receiver received. There is nowhere to send the results.");
      return;
    }

    final Location location = intent.getParcelableExtra("com.allevio.mobile.LOCATION_DATA_EXTRA");

    if (location == null) {
      final String errorMessage = getString(R.string.no_location_data_provided);
      AppLogger.log.tag("FetchAddressIS");
      AppLogger.log.error(errorMessage);
      deliverResult(1, errorMessage);
      return;
    }

    // Get the first address in the default locale
    List<Address> addressList = null;
    Geocoder geocoder = new Geocoder(this, Locale.getDefault());
    // An empty message means no exception was caught; the check below uses this to tell an empty
    // result apart from a failed lookup.
    String errorMessage = "";

    try {
      addressList = geocoder.getFromLocation(
          location.getLatitude(),
          location.getLongitude(),
          1);
    } catch (IOException ioException) {
      errorMessage = getString(R.string.service_not_available);
      AppLogger.log.errorWithThrowable(ioException, errorMessage);
    } catch (IllegalArgumentException illegalArgumentException) {
      errorMessage = getString(R.string.invalid_lat_long_used);
      AppLogger.log.errorWithThrowable(illegalArgumentException, errorMessage + ". " + "Latitude = " + location.getLatitude() +
          ", Longitude = " + location.getLongitude());
    }

    // The list stays null when either exception above was caught, and then the message already set
    // by that catch is sent unchanged.
    if (addressList == null || addressList.size() == 0) {
      if (errorMessage.isEmpty()) {
        errorMessage = getString(R.string.no_address_found);
        AppLogger.log.warn(errorMessage);
      }
      deliverResult(1, errorMessage);
    } else {
      Address firstAddress = addressList.get(0);
      ArrayList<String> addressFragments = new ArrayList<>();

      // The bound is inclusive; when the address has no lines, getMaxAddressLineIndex returns -1,
      // no fragments are added and the joined message is empty.
      for (int i = 0; i <= firstAddress.getMaxAddressLineIndex(); i++) {
        addressFragments.add(firstAddress.getAddressLine(i));
      }

      // Look the address up again in a language spoken in its country
      String locale = null;
      String countryCode = firstAddress.getCountryCode();
      // Takes the first available locale whose country matches, ignoring case; for country code
      // "DE" a locale such as de_DE yields language "de". A null country code matches nothing, so
      // the second lookup is skipped.
      for (Locale tempLocale : Locale.getAvailableLocales()) {
        if (tempLocale.getCountry().equalsIgnoreCase(countryCode)) {
          locale = tempLocale.getLanguage();
          break;
        }
      }
      if (locale != null) {
        Locale myLocale = new Locale(locale, countryCode);
        geocoder = new Geocoder(this, myLocale);
        try {
          List<Address> localizedList = geocoder.getFromLocation(
              location.getLatitude(),
              location.getLongitude(),
              1);
          // The list is replaced only by a non-empty result, so a failed or empty localized lookup
          // falls back to the default-locale address.
          if (localizedList != null && !localizedList.isEmpty()) {
            addressList = localizedList;
          }
        } catch (IOException | IndexOutOfBoundsException | NullPointerException e) {
          // Failures are logged and swallowed; the default-locale address is then used for the
          // fields below.
          AppLogger.log.logThrowable(e);
        }
      }

      // These fields come from the possibly localized address, while the message text still comes
      // from the default-locale firstAddress.
      state = addressList.get(0).getAdminArea();
      city = addressList.get(0).getSubAdminArea();
      district = addressList.get(0).getLocality();

      AppLogger.log.debug("address: %s", firstAddress);
      AppLogger.log.info(getString(R.string.address_found));

      deliverResult(0, TextUtils.join(System.getProperty("line.separator"), addressFragments));
    }
  }
}
