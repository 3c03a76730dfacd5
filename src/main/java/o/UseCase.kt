package o

/** A use case run on the calling thread: one call from an input to an output (o.JavaScriptRunner is one). */
interface UseCase<I, O> {
    fun execute(params: I): O
}
