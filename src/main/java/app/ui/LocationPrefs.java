package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The last known device location in "LOCATION_PREFERENCES_KEY" (coordinates as strings, -999 when
 * unknown) and whether the location prompt is still due ("FIRST_TIME_LOCATION"). Setters write
 * into editor; save stores it.
 */
public class LocationPrefs {
    public static final String PREFERENCES_KEY = "LOCATION_PREFERENCES_KEY";
    public static final String FIRST_TIME_LOCATION = "FIRST_TIME_LOCATION";
    public static final String LATITUDE_KEY = "LATITUDE_KEY";
    public static final String LONGITUDE_KEY = "LONGITUDE_KEY";
    private static final String UNKNOWN = "-999.00";

    public final SharedPreferences preferences;
    public SharedPreferences.Editor editor;

    public LocationPrefs(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES_KEY, Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    public static double getLatitude(Context context) {
        return new LocationPrefs(context).getLatitude();
    }

    public static double getLongitude(Context context) {
        return new LocationPrefs(context).getLongitude();
    }

    public double getLatitude() {
        return Double.parseDouble(preferences.getString(LATITUDE_KEY, UNKNOWN));
    }

    public void setLatitude(double latitude) {
        editor.putString(LATITUDE_KEY, String.valueOf(latitude));
    }

    public double getLongitude() {
        return Double.parseDouble(preferences.getString(LONGITUDE_KEY, UNKNOWN));
    }

    public void setLongitude(double longitude) {
        editor.putString(LONGITUDE_KEY, String.valueOf(longitude));
    }

    /** The names app.home.LocationUpdateCallback calls. */
    public void saveLatitude(double latitude) { setLatitude(latitude); }
    public void saveLongitude(double longitude) { setLongitude(longitude); }

    public boolean isFirstTimeLocation() {
        return preferences.getBoolean(FIRST_TIME_LOCATION, true);
    }

    /** Empties the file once the open edit is saved. */
    public void clear() {
        editor.clear();
    }

    public void clearLocation() {
        clear();
    }

    /** The same as save. */
    public void apply() {
        save();
    }

    public void save() {
        editor.apply();
        editor = preferences.edit();
    }
}
