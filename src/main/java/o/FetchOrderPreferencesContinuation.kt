@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Holds the suspended state of fetchMenu between resumptions.
 */
internal class FetchOrderPreferencesContinuation(private val menuRepository: MenuRepository, continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // the sign bit tells fetchMenu that it is being resumed rather than called fresh
        label = label or Int.MIN_VALUE
        // Re-enters fetchMenu with this continuation so it can resume at the saved label.
        return menuRepository.fetchMenu(null,null,false, null, this)
    }
}
