package o

/**
 * Runs the text check on the label.
 */
internal class LabelCheckLambda(
    private val label: String,
) : () -> Boolean {
    /**
     * The label is fixed at construction, so every call checks the same text.
     */
    override fun invoke(): Boolean = TextChecks.hasText(label)
}
