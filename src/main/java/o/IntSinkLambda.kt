package o

/**
 * Accepts an integer and does nothing with it.
 */
internal object IntSinkLambda : (Int) -> Unit {
    override fun invoke(position: Int) {
        // Forwards to consume, which returns Unit and ignores the value.
        consume(position)
    }

    fun consume(position: Int) = Unit
}
