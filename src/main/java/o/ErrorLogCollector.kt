package o

/** Rethrows every non-null error that reaches it; a null element is ignored. */
internal class ErrorLogCollector : suspend (Throwable?) -> Unit {

    override suspend fun invoke(error: Throwable?) {
        if (error != null) {
            // Throwing inside onEach ends the whole collection at the first non-null error.
            throw error
        }
    }
}
