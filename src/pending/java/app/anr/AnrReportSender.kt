/*
 * Collects saved ANR reports from files, keeps the valid ones and passes at most five of them, in
 * AnrReportComparator order, to n_2.j under the key "anr_reports". The same five reports go to an
 * AnrUploadCallback so it can act on them once the upload answers. The whole pass is skipped when
 * CrashGuard disables this class or FeatureChecker reports the feature disabled. Any Throwable is
 * logged through CrashGuard rather than thrown.
 */
package app.anr

import androidx.emoji2.text.n_2
import app.crash.CrashGuard
import app.report.AnrReport
import app.report.LogFileFilter
import app.util.FeatureChecker
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONArray

object AnrReportSender {
    private val sending = AtomicBoolean(false)

    @JvmStatic
    fun sendPendingReports() {
        if (CrashGuard.isDisabled(
                AnrReportSender::class.java
            )
        ) {
            return
        }
        try {
            if (FeatureChecker.isFeatureDisabled()) {
                return
            }
            val anrDir: File? = n_2.d()
            // A null directory or a failed listing both give an empty array, so the rest of the
            // pass runs with no reports.
            val anrFiles: Array<out File> =
                anrDir?.listFiles(LogFileFilter(0))
                    ?: emptyArray()
            val reports: MutableList<AnrReport> =
                ArrayList(anrFiles.size)
            for (i in anrFiles.indices) {
                reports.add(AnrReport.AnrReportFactory.fromFile(anrFiles[i]))
            }
            val filteredReports: MutableList<AnrReport> =
                ArrayList<AnrReport>()
            for (report in reports) {
                if (report.isValid()) {
                    filteredReports.add(report)
                }
            }
            // Sorted newest first, with reports that lack a timestamp placed ahead; eight valid
            // reports yield the first five of this order.
            val sortedReports = filteredReports.sortedWith(
                AnrReportComparator()
            )
            // Upload at most the first five reports
            val validReports = JSONArray()
            for (i in 0 until minOf(sortedReports.size, 5)) {
                validReports.put(sortedReports[i])
            }
            n_2.j(
                "anr_reports",
                validReports,
                AnrUploadCallback(sortedReports.subList(0, minOf(sortedReports.size, 5)))
            )
        } catch (e: Throwable) {
            CrashGuard.logError(
                AnrReportSender::class.java,
                e
            )
        }
    }
}
