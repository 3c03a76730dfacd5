// Stand-in for the belnevio InMobile SDK (vendored, pseudonymised; not served by any registry): its error log for a caught throwable, written to logcat.
package com.belnevio.sse.ext

import android.util.Log

fun Throwable.bio() {
    Log.w("Bio", this)
}
