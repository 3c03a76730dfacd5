package app

/** A suspending action run with one argument. */
interface UnitAction<T> {
    suspend fun execute(result: T)
}
