/*
 * Wraps a private SharedPreferences file of progress and verification flags, where every read
 * defaults to false. Writes are staged: beginEdit opens an editor, each setter adds to it, and
 * commit applies it and clears it. A setter called with no open editor is silently dropped.
 */
package app.ui

import android.content.Context
import android.content.SharedPreferences

class ProgressivePreferences(context: Context) {
    var editor: SharedPreferences.Editor? = null
    val preferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCES_KEY, Context.MODE_PRIVATE)

    /**
     * Calling this again before commit replaces the editor, and changes staged on the old one are
     * never applied.
     */
    fun beginEdit() {
        editor = preferences.edit()
    }

    fun commit() {
        val currentEditor: SharedPreferences.Editor? = editor
        if (currentEditor != null) {
            // apply writes to disk in the background, but reads through preferences see the new
            // values at once.
            currentEditor.apply()
        }

        // After this, setters do nothing until beginEdit is called again.
        editor = null
    }

    fun isDataDiriDone(): Boolean {
        return preferences.getBoolean(DATA_DIRI_KEY, false)
    }

    fun isTempatTinggalDone(): Boolean {
        return preferences.getBoolean(TEMPAT_TINGGAL_KEY, false)
    }

    /** Both the phone number and the e-mail address are verified. */
    fun isVerified(): Boolean =
        preferences.getBoolean("isPhoneVerified", false) && preferences.getBoolean("isEmailVerified", false)

    val isTesQuanoLorDone: Boolean
        get() = preferences.getBoolean(TES_GAYA_BELAJAR_KEY, false)

    val isTesKemampuanDone: Boolean
        get() = preferences.getBoolean(TES_KEMAMPUAN_KEY, false)

    val isTesKepribadianDone: Boolean
        get() = preferences.getBoolean(TES_KEPRIBADIAN_KEY, false)

    val isTesSolderenDone: Boolean
        get() = preferences.getBoolean(TES_SOLDEREN_KEY, false)

    fun setTesQuanoLorDone(done: Boolean) {
        val currentEditor = this.editor
        if (currentEditor != null) {
            currentEditor.putBoolean(TES_GAYA_BELAJAR_KEY, done)
        }
    }

    fun setTesKemampuanDone(done: Boolean) {
        val currentEditor = editor
        if (currentEditor != null) {
            currentEditor.putBoolean(TES_KEMAMPUAN_KEY, done)
        }
    }

    fun setTesSolderenDone(done: Boolean) {
        val currentEditor = editor
        if (currentEditor != null) {
            currentEditor.putBoolean(TES_SOLDEREN_KEY, done)
        }
    }

    companion object {
        private const val PREFERENCES_KEY: String = "progressivePreferences"
        private const val DATA_DIRI_KEY: String = "isDataDiriDone"
        private const val TEMPAT_TINGGAL_KEY: String = "isTempatTinggalDone"
        /**
         * The stored key string differs from the names used in code; changing any of these strings
         * would make previously saved flags read as false.
         */
        private const val TES_GAYA_BELAJAR_KEY: String = "isTesQuanoLorDoneKey"
        private const val TES_KEMAMPUAN_KEY: String = "isTesKemampuanDoneKey"
        private const val TES_KEPRIBADIAN_KEY: String = "isTesKepribadianDoneKey"
        private const val TES_SOLDEREN_KEY: String = "isTesSolderenDoneKey"
    }
}
