package o

/** Hands a task's failure to the callback that [FailureCallback] wraps. */
object FailureReporter {
    @JvmStatic
    fun reportFailureChecked(callback: Function1<Exception, Unit>, e: Exception) {
        callback(e)
    }
}
