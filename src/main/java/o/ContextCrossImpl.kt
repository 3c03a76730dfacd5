package o

/** A use case run synchronously: [execute] maps its input to its result. */
interface ContextCrossImpl<I, O> {
    fun execute(input: I): O
}
