package o

/** A use case run once per call: one suspending step from [I] to [O]. */
interface AsyncAction<I, O> {
    suspend fun execute(params: I): O
}
