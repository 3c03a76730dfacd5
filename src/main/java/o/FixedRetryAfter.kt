package o

/** The RetryAfter that RetryAfter.create makes: a fixed wait. */
internal class FixedRetryAfter(private val waitMillis: Long) : RetryAfter() {
    override fun getWaitMillis(): Long = waitMillis
}
