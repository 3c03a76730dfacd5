package o

import android.util.Log

/** Warning log of the click handling, formatted like String.format when arguments are given. */
object KLog {
    private const val TAG = "KLog"

    fun w(message: String, vararg args: Any?) {
        Log.w(TAG, if (args.isEmpty()) message else String.format(message, *args))
    }
}
