package app

/** A suspending step run with a result, e.g. saving a card once it is loaded. */
interface AsyncAction<T> {
    suspend fun perform(result: T)
}
