package texts

/** Texts shown as they are written in the code (the dialog messages of the biodata form). */
object TextResources {
    @JvmStatic
    fun get(text: String?): CharSequence = text ?: ""
}
