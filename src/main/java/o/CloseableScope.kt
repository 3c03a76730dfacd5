package o

import java.io.Closeable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * A [CoroutineScope] tied to a [Job]. When closing the scope,
 * it cancels its [Job] and thus all work started on the scope.
 */
class CloseableScope(context: CoroutineContext) : Closeable, CoroutineScope {
    override val coroutineContext: CoroutineContext = context
    /**
     * Cancels the Job held in this context, stopping every coroutine launched on the scope.
     */
    override fun close() = coroutineContext.cancel()
}
