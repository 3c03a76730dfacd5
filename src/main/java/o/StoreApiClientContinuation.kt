@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of [StoreApiClient.asInterface], keeping the state of the
 * suspended call between resumptions
 * @param storeApiClient [StoreApiClient] Client whose call is resumed
 * @param completion [Continuation] Continuation to resume once the call has completed
 */
internal class StoreApiClientContinuation(private val storeApiClient: StoreApiClient, completion: Continuation<Any?>?) : ContinuationImpl(completion) {

    @JvmField
    var `L$0`: Any? = null

    @JvmField
    var `L$1`: Any? = null

    @JvmField
    var `L$2`: Any? = null

    @JvmField
    var label: Int = 0

    @JvmField
    var result: Any? = null

    /**
     * Continuation resumer
     * @param result [Result] Result of the suspension point the call was waiting on
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Stored before re-entering asInterface, so the resumed call can read the outcome of the
        // suspension point it waited on.
        this.result = result
        // Flags the call as a resumption of this continuation
        label = label or Int.MIN_VALUE
        // Null is passed as the first argument; only this continuation carries state into the
        // re-entered call.
        return storeApiClient.asInterface(null, this)
    }

}
