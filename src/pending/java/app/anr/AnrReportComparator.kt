package app.anr

import app.crash.CrashGuard
import app.report.AnrReport
import java.util.Comparator

/**
 * Orders reports newest timestamp first. A report without a timestamp sorts ahead of a report
 * that has one.
 */
class AnrReportComparator: Comparator<AnrReport> {
    override fun compare(o1: AnrReport, o2: AnrReport): Int {
        // Returns 0 when disabled or on error; the stable sort then keeps the input order.
        if (CrashGuard.isDisabled(AnrReportSender::class.java)) return 0

        try {
            val timiestamp1 = o1.timestamp
            val timestamp2 = o2.timestamp
            return if(timiestamp1 == null){
                if (timestamp2 == null) 0 else -1
            }else if(timestamp2 == null){
                1
            }else{
                timestamp2.compareTo(timiestamp1)
            }
        }catch (e: Throwable) {
            CrashGuard.logError(AnrReportSender::class.java, e)
        }
        return 0
    }

}
