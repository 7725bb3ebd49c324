package app.core2

import java.util.Locale

/** A score with two decimals, e.g. 612.5 gives "612.50". */
fun Double.formatDecimal(): String = String.format(Locale.US, "%.2f", this)

/** Whole rupiah with dot thousands, e.g. 15000 gives "15.000" (RupiahFormatter.formatWithDots; PertanyaanAdapter's rewards). */
fun Int.formatWithDots(): String = RupiahFormatter.formatWithDots(this)

/** An amount as "Rp" with dotted thousands, as [RupiahFormatter.formatCurrency] writes it. */
fun Int.formatCurrency(): String = RupiahFormatter.formatCurrency(this)
