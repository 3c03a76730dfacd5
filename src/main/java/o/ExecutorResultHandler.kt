/*
 * Forwards each result to the delegate inside a ScheduleHelper.schedule block on the given
 * executor, labeled "Data writing" and passed the serialization proxy.
 */
package o

import java.util.concurrent.ExecutorService

internal class ExecutorResultHandler<T : Any> constructor(
    private val delegate: ResultHandler<T>,
    private val executor: ExecutorService,
    private val serializationProxy: SerializationProxy
) : ResultHandler<T> {
    override fun onResult(result: T) {
        ScheduleHelper.schedule(executor, "Data writing", serializationProxy) {
            delegate.onResult(result)
        }
    }
}
