package app.core2

/** An amount as "Rp" with dotted thousands, as [RupiahFormatter.formatCurrency] writes it. */
fun Int.formatCurrency(): String = RupiahFormatter.formatCurrency(this)
