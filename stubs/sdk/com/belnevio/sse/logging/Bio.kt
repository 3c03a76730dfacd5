// Stand-in for the belnevio InMobile SDK (vendored, pseudonymised; not served by any registry): its trace log, writing where it was called from to logcat.
package com.belnevio.sse.logging

import android.util.Log

object Bio {
    @JvmStatic
    fun trace() {
        Log.v("Bio", Throwable().stackTrace.getOrNull(1)?.toString() ?: "trace")
    }
}
