package o

import android.util.Log

/**
 * The app's log: messages go to the Android log under the app's tag.
 */
object AppLogger {
    private const val TAG = "App"

    /** A debug message, built only when it is logged. */
    fun log(message: () -> String) {
        Log.d(TAG, message())
    }

    /** A warning under [tag], the message formatted with [args]. */
    fun w(tag: String, message: String, vararg args: Any?) {
        Log.w(tag, if (args.isEmpty()) message else message.format(*args))
    }

    /** A debug message, built only when debug logging is on for the app's tag. */
    fun debug(message: () -> String) {
        if (Log.isLoggable(TAG, Log.DEBUG)) Log.d(TAG, message())
    }
}
