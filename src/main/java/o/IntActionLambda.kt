package o

/**
 * Accepts an integer and does nothing with it.
 */
internal object IntActionLambda : (Int) -> Unit {
    override fun invoke(value: Int) {
        // Forwards to perform, which returns Unit and ignores the value.
        perform(value)
    }

    fun perform(value: Int) = Unit
}
