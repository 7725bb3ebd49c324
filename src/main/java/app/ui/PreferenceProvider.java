package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import com.allevio.mobile.siswa.data.model.preference.SiswaPreference;

/**
 * The IQ-test progress in "SISWA_PREFERENCES_KEY": done flag ("tesIQ"), last step and step count.
 */
public class PreferenceProvider {
    public static final String PREFERENCES_KEY = "SISWA_PREFERENCES_KEY";

    public final SharedPreferences preferences;

    public PreferenceProvider(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES_KEY, Context.MODE_PRIVATE);
    }

    public SiswaPreference getSiswaPreference() {
        return new SiswaPreference(isTesIQDone(), getLastIQ(), getStepsIQ());
    }

    /** The name HomeFragment reads the preference by. */
    public SiswaPreference loadValue() { return getSiswaPreference(); }

    public boolean isTesIQDone() {
        return preferences.getBoolean("tesIQ", false);
    }

    public void setTesIQDone(boolean done) {
        preferences.edit().putBoolean("tesIQ", done).apply();
    }

    public int getLastIQ() {
        return preferences.getInt("lastIQ", 0);
    }

    public void setLastIQ(int lastIQ) {
        preferences.edit().putInt("lastIQ", lastIQ).apply();
    }

    /** Stores a SiswaPreference's three values, as the interest section's status callback saves them. */
    public void save(com.allevio.mobile.siswa.data.model.preference.SiswaPreference p) {
        setTesIQDone(p.isTesIQDone());
        setLastIQ(p.getLastIQ());
        setStepsIQ(p.getStepsIQ());
    }

    public int getStepsIQ() {
        return preferences.getInt("stepsIQ", 0);
    }

    public void setStepsIQ(int stepsIQ) {
        preferences.edit().putInt("stepsIQ", stepsIQ).apply();
    }
}
