// Stand-in for the Urban Airship SDK's logger (urbanairship-core; not served by any registry): writes to the Android log.
package com.urbanairship

import android.util.Log

object UALog {
    fun error(throwable: Throwable, message: () -> String) {
        Log.e("UALib", message(), throwable)
    }
}
