package common

import android.util.Log

/**
 * The app's log: each call formats its message with the arguments given (when there are any) and
 * writes it to the Android log at the call's level.
 */
object AppLog {
    private const val TAG = "AppLog"

    // Callers that go through the planted tree reach the same log.
    val tree: AppLog
        get() = this

    fun debug(message: String, vararg args: Any?) = write(Log.DEBUG, message, args)

    fun log(message: String) = write(Log.DEBUG, message, emptyArray())

    fun info(message: String, vararg args: Any?) = write(Log.INFO, message, args)

    fun w(message: String, vararg args: Any?) = write(Log.WARN, message, args)

    fun error(message: String, vararg args: Any?) = write(Log.ERROR, message, args)

    private fun write(priority: Int, message: String, args: Array<out Any?>) {
        Log.println(priority, TAG, if (args.isEmpty()) message else message.format(*args))
    }
}
