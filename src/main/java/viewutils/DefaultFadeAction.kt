package viewutils

/** The fade-completion action that does nothing more. */
object DefaultFadeAction : () -> Unit {
    override fun invoke() {}
}
