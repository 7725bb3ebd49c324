/*
 * Acts as an uncaught exception handler that saves and sends a crash report when any throwable in
 * the cause chain has a frame passing n_2.e, then passes the exception to the previous handler.
 * The companion sends saved reports. It reads the report files, keeps the valid ones, sorts them
 * with ReportTimeComparator and uploads at most five. Those same five go to ReportSendCallback,
 * which acts on their files only after a successful response.
 */
package app.crashreport

import androidx.emoji2.text.n_2
import app.feature.FeatureChecker
import app.report.AnrReport
import app.report.ReportFileFilter
import app.util.ViewFinder
import org.json.JSONArray

/**
 * Handles and reports crashes.
 */
class CrashReportHandler(val previousHandler: Thread.UncaughtExceptionHandler?) : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(
        t: Thread,
        e: Throwable
    ) {
        // Only report throwables with a stack frame that passes the check
        if (hasReportableFrame(e)) {
            ViewFinder.saveCrash(e)
            val report = AnrReport.AnrReportFactory.fromThrowable(e, AnrReport.ReportType.CrashReport)
            report.send()
        }
        // This runs whether or not a report was made, so the previous handler still sees every
        // exception. A null previous handler is skipped.
        previousHandler?.uncaughtException(t, e)
    }

    private fun hasReportableFrame(throwable: Throwable): Boolean {
        var e: Throwable? = throwable
        var hasReportableFrame = false
        var lastThrowable: Throwable? = null
        // The loop stops at the end of the chain or when a throwable is its own cause, because
        // then e equals lastThrowable.
        while (e != null && e != lastThrowable) {
            for (element in e.stackTrace) {
                if (n_2.e(element)) {
                    hasReportableFrame = true
                    break
                }
            }
            val cause = e.cause
            lastThrowable = e
            e = cause
        }
        return hasReportableFrame
    }

    /**
     * Handles sending of crash reports.
     */
    companion object CrashReportSender {
        private var instance: CrashReportHandler? = null

        fun sendCrashReports() {
            // Nothing is sent while the feature checker reports it disabled.
            if (FeatureChecker.isDisabled()) { return }
            val crashReportDir = n_2.d()
            val filteredReports = crashReportDir?.listFiles(ReportFileFilter())?.toList()
            // A null directory or a null file listing gives an empty list.
            val reports = filteredReports?.map { AnrReport.AnrReportFactory.fromFile(it) } ?: listOf()
            val validReports = reports
                .filter { it.isValid() }
                .sortedWith(ReportTimeComparator())

            // For example, with 8 valid reports, only the first 5 in sorted order are sent, and
            // reports without a timestamp come first.
            val maxReportsToSend = minOf(validReports.size, 5)
            val sendingReports = JSONArray()
            for (i in 0 until maxReportsToSend) {
                val report = validReports[i]
                sendingReports.put(report)
            }
            // The sublist covers exactly the reports put into the JSON array, so the callback
            // handles only those files.
            n_2.j("crash_reports", sendingReports, ReportSendCallback(validReports.subList(0, maxReportsToSend)))
        }
    }
}
