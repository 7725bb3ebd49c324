package app.crashreport

import app.report.AnrReport

/**
 * Comparator to sort reports based on when they crashed.
 */
class ReportTimeComparator : Comparator<AnrReport> {
    /**
     * A report without a timestamp sorts ahead of a report that has one. Otherwise the
     * newest comes first, e.g. timestamp 200 before 100.
     */
    override fun compare(reportOne: AnrReport, reportTwo: AnrReport): Int {
        val timeOne = reportOne.timestamp ?: return if (reportTwo.timestamp == null) 0 else -1
        val timeTwo = reportTwo.timestamp ?: return 1
        return timeTwo.compareTo(timeOne)
    }
}
