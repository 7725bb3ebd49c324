/*
 * Writes test completion flags from a map of test names to results into shared preferences, all
 * within one begin/commit pass.
 */
package app.login

import app.preferences.SharedPreferencesManager

import com.allevio.mobile.siswa.ui.login.splashscreen.FirstActivity

class SaveTestResultsJob(
    private val activity: FirstActivity,
    private val testResults: Map<String, Boolean>,
) {
    /**
     * Read from the activity on every access.
     */
    private val sharedPreferencesManager: SharedPreferencesManager
        get() = activity.progressivePreferenceManager

    fun run(): Unit = with(sharedPreferencesManager) {
        beginEdit()
        // Keys not listed below are ignored, and a null result is stored as false. The first key
        // writes through editor directly, so it is skipped when editor is null.
        testResults.keys.forEach { key ->
            when (key) {
                "Tes Kepribadian" -> editor?.putBoolean(
                    "isTesKepribadianDoneKey", testResults[key] ?: false
                )
                "Tes Kemampuan" -> setTesKemampuanDone(
                    testResults[key] ?: false
                )
                "Tes Gaya Belajar" -> setTesQuanoLorDone(
                    testResults[key] ?: false
                )
                "Tes Solderen" -> setTesSolderenDone(
                    testResults[key] ?: false
                )
            }
        }
        commit()
    }
}
