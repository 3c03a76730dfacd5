package app

/** A log upload's response: how long to wait before the next request (LogResponseImpl). */
abstract class LogResponse {
    abstract fun getNextRequestWaitMillis(): Long
}
