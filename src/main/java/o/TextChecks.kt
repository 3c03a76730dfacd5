package o

/**
 * Text checks shared by view holders and use cases.
 */
internal object TextChecks {
    /** True when the text is neither null nor empty. */
    fun hasText(text: CharSequence?): Boolean = !text.isNullOrEmpty()
}
