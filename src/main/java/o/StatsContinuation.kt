/*
 * Holds the state of a suspended RequestExecutor.execute call and, when resumed, records the
 * result and re-enters execute with itself; the suppression allows use of internal stdlib members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Продолжение приостанавливаемого вызова [RequestExecutor.execute]. */
internal class StatsContinuation(
    @JvmField val outer: RequestExecutor,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion
) {
    @JvmField var `L$0`: Any? = null
    @JvmField var `L$1`: Any? = null
    @JvmField var `L$2`: Any? = null
    @JvmField var label: Int = 0
    @JvmField var result: Any? = null

    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        result = `$result`.value
        // Sets only the sign bit, so label 1 becomes Int.MIN_VALUE + 1, keeping its low bits.
        label = label or Int.MIN_VALUE
        return outer.execute(this)
    }
}
