package o

/** A use case run once per call: one suspending step from [I] to [O]. */
interface AsyncAction<I, O> {
    suspend fun execute(params: I): O

    /** Nothing to start by default; an action that overrides it hands itself to [AsyncActionHelper.register]. */
    fun start() = AsyncActionHelper.register(this)

    object AsyncActionHelper {
        // The default start: no action needs starting.
        @JvmStatic
        fun register(action: AsyncAction<*, *>) = Unit
    }
}
