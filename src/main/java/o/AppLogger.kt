package o

import android.util.Log

/** Debug log of the view helpers; the message is only built when debug logging is on for the tag. */
object AppLogger {
    private const val TAG = "AppLogger"

    fun debug(message: () -> String) {
        if (Log.isLoggable(TAG, Log.DEBUG)) Log.d(TAG, message())
    }
}
