package common

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Implementation of [Sink] that hands each value to the given [ValueTarget].
 */
class MainThreadSink<T>(
    val target: ValueTarget<T>,
    baseContext: CoroutineContext,
) : Sink<T> {

    /**
     * Main.immediate replaces any dispatcher in baseContext and keeps its other elements. It runs
     * inline when already on the main thread.
     */
    private val context: CoroutineContext = baseContext.plus(Dispatchers.Main.immediate)

    /**
     * Switches to [context] (immediate main dispatcher), lets the [target] fetch, then posts [value] to it.
     */
    override suspend fun send(value: T) {
        withContext(context) {
            // fetch always completes before postValue, and both run on the main thread.
            target.fetch()
            target.postValue(value)
        }
    }
}
