package constants

/**
 * The statuses a student's own questions (Bantu Saya, cyvelin.PertanyaanFragment) filter on, in a
 * question's order: the statuses the question rows and the LorlaLin data name.
 */
object FilterConstants {
    @JvmField
    val filterNames = arrayOf(
        "Menunggu Pendaftaran", "Mencari Teman Pintar", "Sedang Dikerjakan", "Menunggu Konfirmasi",
        "Selesai", "Dibatalkan",
    )
}
