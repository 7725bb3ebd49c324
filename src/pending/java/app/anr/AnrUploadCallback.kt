/*
 * Receives the result of an ANR report upload. It passes each uploaded report's file to n_2.c only
 * when response field c is null and the JSON object in d has success set to true.
 */
package app.anr

import app.crash.CrashGuard
import app.report.AnrReport
import androidx.emoji2.text.n_2
import org.json.JSONException
import org.json.JSONObject
import wg.b0_2
import wg.v_2

class AnrUploadCallback(private val reports: List<AnrReport>): v_2.b_2 {

    override fun b(response: b0_2) {
        if (CrashGuard.isDisabled(AnrReportSender::class.java)) return

        try {
            /**
             * Handle the upload response here.
             * Delete all reports if the "success" value is true.
             */
            if(response.c == null){
                try {
                    val responseJson: JSONObject? = response.d
                    // A missing "success" key throws JSONException, which is swallowed, so the
                    // reports are kept.
                    if(responseJson?.getBoolean("success") == true){
                        reports.forEach { n_2.c(it.file) }
                    }
                }catch (e: JSONException){}
            }
        }catch (e: Throwable){
            CrashGuard.logError(AnrReportSender::class.java, e)
        }
    }
}
