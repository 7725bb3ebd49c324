package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * App-level flags in "appPreferences": "isFirstTime" is true until the intro slider has been
 * passed once.
 */
public class PrefManager {
    public static final String PREFERENCES_KEY = "appPreferences";
    public static final String IS_FIRST_TIME = "isFirstTime";

    private final SharedPreferences sharedPreferences;

    public PrefManager(Context context) {
        sharedPreferences = context.getSharedPreferences(PREFERENCES_KEY, Context.MODE_PRIVATE);
    }

    public SharedPreferences getSharedPreferences() {
        return sharedPreferences;
    }

    public boolean isFirstTime() {
        return sharedPreferences.getBoolean(IS_FIRST_TIME, true);
    }

    public void setFirstTime(boolean firstTime) {
        sharedPreferences.edit().putBoolean(IS_FIRST_TIME, firstTime).apply();
    }
}
