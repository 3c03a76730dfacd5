/*
 * Holds the suspended state of a repository addFavourite call; on resumption it records the
 * outcome and re-enters that call with itself as continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class AddFavouriteContinuation(
    private val repository: OrderRepository,
    continuation: Continuation<AddFavouriteContinuation>?
) : ContinuationImpl(continuation as Continuation<Any?>?) {
    var label = 0
    var first: Any? = null
    var second: Any? = null
    var result: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // OR with Int.MIN_VALUE sets only the sign bit and keeps the lower bits, so label 2
        // becomes 0x80000002.
        label = label or Int.MIN_VALUE
        return repository.addFavourite(null, this)
    }
}
