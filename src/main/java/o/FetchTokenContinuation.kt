/*
 * Keeps fetchToken's suspended state, three saved slots, label and last result, so invokeSuspend
 * can call fetchToken again with this object and continue it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Suspension state of [OAuthTokenClient.fetchToken]. */
@Suppress("UNCHECKED_CAST")
internal class FetchTokenContinuation(
    val outer: OAuthTokenClient,
    completion: Continuation<String>
) : ContinuationImpl(completion as Continuation<Any?>) {

    var savedState0: Any? = null
    var savedState1: Any? = null
    var savedState2: Any? = null
    var label: Int = 0
    /**
     * Starts as success(null); each resume overwrites it with the value or failure delivered to
     * invokeSuspend.
     */
    var result: Result<Any?> = Result.success(null)

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Marks the state machine as being resumed
        this.label = this.label or Integer.MIN_VALUE
        // Both arguments are null, so fetchToken must rely on the fields saved here.
        return outer.fetchToken(null, null, this)
    }
}
