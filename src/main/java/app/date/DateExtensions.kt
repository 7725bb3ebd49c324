package app.date

import app.util.AppUtils

/** The date helpers the adapters call as extensions; both are AppUtils' own (a null date, as SubsRecentAdapter's may be, reads "NULL"). */
fun Long?.formatDate(pattern: String): String = AppUtils.formatDate(this, pattern)

fun currentTimeGmtMillis(): Long = AppUtils.currentTimeGmtMillis()
