package app

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import kotlin.coroutines.CoroutineContext

public fun <T> liveData(
    context: CoroutineContext,
    timeoutInMs: Long,
    block: suspend LiveDataScope<T>.() -> Unit
): LiveData<T> {

    // The context, timeout and block are passed to the library's builder unchanged.
    return androidx.lifecycle.liveData(context, timeoutInMs, block)
}
