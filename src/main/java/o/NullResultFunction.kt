package o

// Default mapper: gives no parameters for a successful result
internal object NullResultFunction : (Any?) -> Nothing? {
    /**
     * Ignores the result, so successes record no extra parameters.
     */
    override fun invoke(result: Any?): Nothing? = null
}
