package formatting

import app.core2.RupiahFormatter

/** A whole amount with dotted thousands (12500 gives "12.500"), as [RupiahFormatter.formatWithDots] writes it. */
fun Int.formatWithDots(): String = RupiahFormatter.formatWithDots(this)
