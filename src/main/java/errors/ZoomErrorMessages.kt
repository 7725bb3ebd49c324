package errors

/** The text shown when the video SDK refuses to start, by its error code. */
object ZoomErrorMessages {
    @JvmStatic
    fun getMessage(code: Int): String = "Sesi video gagal dimulai (kode $code)"
}
