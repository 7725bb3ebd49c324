package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in user's profile as cached in "userPreferences" (written at sign-in by
 * ProfileSiswaCallback). Edits are batched: beginEdit (or openEditor/edit) opens an editor, the
 * caller writes through editor, and commit (or commitChanges/apply) saves it.
 */
public class UserPreferenceManager {
    public static final String PREFERENCES_KEY = "userPreferences";

    public final SharedPreferences preferences;
    public SharedPreferences.Editor editor;

    public UserPreferenceManager(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES_KEY, Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    public SharedPreferences getSharedPreferences() {
        return preferences;
    }

    public SharedPreferences getPrefs() {
        return preferences;
    }

    public SharedPreferences.Editor beginEdit() {
        editor = preferences.edit();
        return editor;
    }

    public SharedPreferences.Editor openEditor() {
        return beginEdit();
    }

    public SharedPreferences.Editor edit() {
        return beginEdit();
    }

    public boolean commit() {
        return editor.commit();
    }

    public boolean commitChanges() {
        return commit();
    }

    public void apply() {
        editor.apply();
    }

    public long getUserId() {
        return preferences.getLong("userId", 0L);
    }

    public long userId() {
        return getUserId();
    }

    /** The name feedcomment.FeedLikePresenter (the news like) reads the user's id by. */
    public long getUser() { return getUserId(); }

    public long getSiswaId() {
        return preferences.getLong("siswaId", 0L);
    }

    /** The name app.listeners3.ClickHandler 12 (the personality test's submit) reads the student's id by. */
    public long getProfileId() { return getSiswaId(); }

    public long getKelasId() {
        return preferences.getLong("kelasId", 0L);
    }

    public String getUserEmail() {
        return preferences.getString("email", "");
    }

    public String getUserName() {
        return preferences.getString("nama", "");
    }

    public String fullName() {
        return getUserName();
    }

    public String getUserPhone() {
        return preferences.getString("noHp", "");
    }

    /** The name app.kelompok.action.ClickDispatcher, app.ovo.OvoSamePhoneListener and app.vellatia.ClickDispatcher call. */
    public String getPhoneNumber() {
        return getUserPhone();
    }

    /** The names app.campus.BiodataDiriFragment's prefill calls. */
    public String nama() { return fullName(); }
    public String email() { return getUserEmail(); }
    public String noHp() { return getUserPhone(); }

    public String getJenjang() {
        return preferences.getString("jenjang", "");
    }

    public String getSchoolLevel() {
        return getJenjang();
    }

    public String getUserEducationalLevel() {
        return getJenjang();
    }

    public String getUserSchoolName() {
        return preferences.getString("sekolah", "");
    }

    public String getSchoolName() {
        return getUserSchoolName();
    }

    /** The names app.campus.CampusFormStateHandler reads (e.namaSekolah, e.kota). */
    public String getNamaSekolah() { return getSchoolName(); }
    public String getKota() { return preferences.getString("kota", ""); }

    public String getStatusSekolah() {
        return preferences.getString("statusSekolah", "");
    }

    public long getIdStatusSekolah() {
        return preferences.getLong("idStatusSekolah", 0L);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    /** Writes the class name into the open editor. */
    public void saveKelas(String namaKelas) {
        editor.putString("namaKelas", namaKelas);
    }

    public void setNamaKelas(String namaKelas) {
        saveKelas(namaKelas);
    }

    public void setGrade(String namaKelas) {
        saveKelas(namaKelas);
    }

    /** The name app.home.KelasUpdateCallback calls. */
    public void saveKelasCode(String namaKelas) {
        saveKelas(namaKelas);
    }

    public void saveGrade(String namaKelas) {
        saveKelas(namaKelas);
    }

    /** Saves the open editor, as {@link #commit()}. */
    public boolean save() {
        return commit();
    }

    /** Everything stored, for logs. */
    public String getSessionInfo() {
        return String.valueOf(preferences.getAll());
    }
}
