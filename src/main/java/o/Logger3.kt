package o

/** Writes one log message under a tag at an android.util.Log priority; the message is built only when written. */
interface Logger3 {
    fun log(tag: String, priority: Int, throwable: Throwable?, message: () -> String)
}
