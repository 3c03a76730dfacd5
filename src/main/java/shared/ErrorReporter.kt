package shared

import common.AppLog

/** Writes a failure of one step (and its error, when there is one) to the app's log. */
class ErrorReporter {
    fun report(context: ErrorContext, error: Throwable? = null) {
        AppLog.error("%s failed: %s", context.name, error?.toString() ?: "no error given")
    }
}
