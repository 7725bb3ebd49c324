package app.core2

import java.util.Locale

/** A score with two decimals, e.g. 612.5 gives "612.50". */
fun Double.formatDecimal(): String = String.format(Locale.US, "%.2f", this)
