/*
 * Holds the saved locals, the resume label and the result for one suspension of
 * requestEmailPreferences, and resuming re-enters that method with this frame.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation frame of ProfileRemoteDataSource.requestEmailPreferences; the sign bit of
// label marks a resumed call.
internal class RequestEmailPreferencesContinuation(
    private val dataSource: ProfileRemoteDataSource,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var savedState0: Any? = null
    var savedState1: Any? = null
    var savedState2: Any? = null
    var label: Int = 0
    var result: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The result is stored here so requestEmailPreferences can read it from the frame after it
        // resumes.
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return dataSource.requestEmailPreferences(null, null, null, this)
    }
}
