/*
 * Picks the result code that ProgressiveActivity reports when the user backs out, then finishes
 * the activity. The activity's mode chooses which completion flags from
 * progressivePreferenceManager are checked: mode 1 checks data diri and tempat tinggal, mode 3
 * checks the two verification booleans, and mode 4 checks data diri plus the tests. RESULT_OK is
 * set only when every required flag is true, and RESULT_CANCELED is set otherwise.
 */
package app.progressive.actions

import android.content.Intent
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.allevio.mobile.siswa.ui.progressive.ProgressiveActivity

class ProgressiveBackCallback (
    val activity: ProgressiveActivity
) : (OnBackPressedCallback) -> Unit {

    override fun invoke(backCallback: OnBackPressedCallback) = with(activity) {
        // An empty Intent goes back as the result data, so callers learn only the result code.
        val intent = Intent()
        // Modes other than 1, 3 and 4 call no setResult here but still reach finish below.
        when (mode) {
            // data diri and tempat tinggal
            1 -> when {
                progressivePreferenceManager.isDataDiriDone() -> when {
                    progressivePreferenceManager.isTempatTinggalDone() -> setResult(
                        AppCompatActivity.RESULT_OK, intent)
                    else -> setResult(AppCompatActivity.RESULT_CANCELED, intent)
                }
                else -> setResult(AppCompatActivity.RESULT_CANCELED, intent)
            }
            // email and phone verification
            3 -> when {
                // These are raw preference reads with a default of false, so a key that was never
                // written counts as not verified.
                progressivePreferenceManager.preferences.getBoolean("isEmailVerified", false) ->
                    when {
                        progressivePreferenceManager.preferences.getBoolean("isPhoneVerified", false) ->
                            setResult(AppCompatActivity.RESULT_OK, intent)
                        else -> setResult(AppCompatActivity.RESULT_CANCELED, intent)
                    }
                else -> setResult(AppCompatActivity.RESULT_CANCELED, intent)
            }
            // tests
            4 -> {
                // The psikotes flag alone counts as done. Otherwise kemampuan, gaya belajar,
                // kepribadian and solderen must all be done.
                val isTesDone = when {
                    // If the psikotes flag is true, the four other test flags are never read.
                    progressivePreferenceManager.preferences.getBoolean("isTesPsikotesDoneKey", false) ->
                        true
                    else -> when {
                        progressivePreferenceManager.isTesKemampuanDone ->
                            when {
                                progressivePreferenceManager.isTesQuanoLorDone ->
                                    when {
                                        progressivePreferenceManager.isTesKepribadianDone ->
                                            progressivePreferenceManager.isTesSolderenDone
                                        else -> false
                                    }
                                else -> false
                            }
                        else -> false
                    }
                }

                when {
                    // Data diri is required even when the tests are done. For example, psikotes
                    // true with data diri false gives RESULT_CANCELED.
                    progressivePreferenceManager.isDataDiriDone() && isTesDone ->
                        setResult(AppCompatActivity.RESULT_OK, intent)
                    else -> setResult(AppCompatActivity.RESULT_CANCELED,
                        intent)
                }
            }
        }
        // finish runs for every mode, so pressing back always closes the activity whatever the
        // result.
        finish()
        return@with
    } }
