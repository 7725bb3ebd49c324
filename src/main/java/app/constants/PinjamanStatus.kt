package app.constants

/**
 * The four loan statuses PinjamanFragment offers as filters, in tab order; each is sent as the
 * loan list's "statuspinpendisplayed" (DanaPintarActivity loads the first).
 */
object PinjamanStatus {
    val names = arrayOf("Sedang Direview", "Disetujui", "Ditolak", "Selesai")
}
