package app

import androidx.lifecycle.LiveData
import kotlin.coroutines.CoroutineContext

public fun <T> liveData(
    context: CoroutineContext,
    timeoutInMs: Long,
    block: suspend LiveDataScope<T>.() -> Unit
): LiveData<T> {

    // The context, timeout and block are passed to CoroutineLiveData unchanged.
    return CoroutineLiveData(context, timeoutInMs, block)
}
