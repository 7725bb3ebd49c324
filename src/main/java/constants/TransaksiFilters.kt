package constants

/** The counselling transaction statuses the session lists filter on, in their filter order. */
object TransaksiFilters {
    @JvmField
    val NAMES = arrayOf(
        "Menunggu Pembayaran", "Menunggu Konfirmasi", "Akan Datang", "Berlangsung",
        "Menunggu Konfirmasi Selesai", "Selesai", "Dibatalkan", "Ditolak",
    )
}
