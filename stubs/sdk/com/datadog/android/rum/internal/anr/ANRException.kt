// Stand-in for the Datadog RUM SDK (not served by any registry): an ANR, with the stalled thread's
// stack as its own.
package com.datadog.android.rum.internal.anr

class ANRException(thread: Thread) : Exception("Application Not Responding") {
    init {
        stackTrace = thread.stackTrace
    }
}
