package app

import android.os.Handler
import android.os.Looper

/** The handler TaskRunner posts a task's result to: the calling thread's looper, or the main one when it has none. */
internal object HandlerProvider {
    @JvmStatic
    fun getHandler(): Handler = Handler(Looper.myLooper() ?: Looper.getMainLooper())
}
