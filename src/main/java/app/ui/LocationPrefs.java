package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The device location last found for the school finder, kept in "LOCATION_PREFERENCES_KEY".
 * Changes go through {@link #getEditor()} and are written by {@link #save()} or {@link #apply()}.
 * A latitude or longitude never stored reads as -999, outside any real coordinate.
 */
public class LocationPrefs {
    private static final String NAME = "LOCATION_PREFERENCES_KEY";
    private static final String LATITUDE = "LATITUDE";
    private static final String LONGITUDE = "LONGITUDE";
    private static final String FIRST_TIME = "FIRST_TIME_LOCATION";

    private final SharedPreferences preferences;
    private final SharedPreferences.Editor editor;

    public LocationPrefs(Context context) {
        preferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    public static double getLatitude(Context context) {
        return read(context.getSharedPreferences(NAME, Context.MODE_PRIVATE), LATITUDE);
    }

    public static double getLongitude(Context context) {
        return read(context.getSharedPreferences(NAME, Context.MODE_PRIVATE), LONGITUDE);
    }

    private static double read(SharedPreferences preferences, String key) {
        return Double.longBitsToDouble(preferences.getLong(key, Double.doubleToLongBits(-999.0)));
    }

    public SharedPreferences.Editor getEditor() {
        return editor;
    }

    public double getLatitude() {
        return read(preferences, LATITUDE);
    }

    public void setLatitude(double latitude) {
        editor.putLong(LATITUDE, Double.doubleToLongBits(latitude));
    }

    public double getLongitude() {
        return read(preferences, LONGITUDE);
    }

    public void setLongitude(double longitude) {
        editor.putLong(LONGITUDE, Double.doubleToLongBits(longitude));
    }

    /** True until a location (or the lack of one) has been stored with the flag set to false. */
    public boolean isFirstTimeLocation() {
        return preferences.getBoolean(FIRST_TIME, true);
    }

    public void clear() {
        editor.clear();
    }

    public void clearLocation() {
        editor.remove(LATITUDE).remove(LONGITUDE);
    }

    public void save() {
        editor.commit();
    }

    public void apply() {
        editor.apply();
    }
}
