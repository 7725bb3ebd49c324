package app.crashreport

import androidx.emoji2.text.n_2
import app.report.AnrReport
import org.json.JSONException
import wg.b0_2
import wg.v_2

/**
 * Handles the result from the crash report upload.
 */
class ReportSendCallback(val validReports: List<AnrReport>) : v_2.b_2 {
    override fun b(response: b0_2) {
        try {
            // Files are deleted only when there is no error and the body has success true. A
            // missing "success" key throws JSONException, which keeps every file.
            if (response.c == null && response.d?.getBoolean("success") == true) {
                for (report in validReports) n_2.c(report.file)
            }
        } catch (e: JSONException) {
            // Ignore errors here; the report files are only removed after a successful upload.
        }
    }
}
