/*
 * Holds the suspended state of CardService.requestSessionId. L$0 to L$2 keep values across
 * suspension points, label records where to resume, and result keeps the value delivered on
 * resumption. invokeSuspend stores the result and sets the sign bit of label. It then calls
 * requestSessionId again with null for both arguments and this object as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package o

import com.jaldara.emea.base_kmm.data.vo.DeviceDataSessionIdRequestDTO
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of [CardService.requestSessionId]; holds the suspended state and resumes the call.
 */
internal class SessionIdRequestContinuation(
    @JvmField val `this$0`: CardService,
    continuation: Continuation<in SessionIdRequestContinuation>
) : ContinuationImpl(continuation as Continuation<Any?>) {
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

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Marks the call as resumed from this continuation
        this.label = label or Int.MIN_VALUE
        return (CardService::requestSessionId as (CardService, String?, DeviceDataSessionIdRequestDTO?, Continuation<Any?>) -> Any?)
            .invoke(`this$0`, null, null, this)
    }
}
