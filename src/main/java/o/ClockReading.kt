package o

/**
 * One moment as read from both clocks: the wall clock in milliseconds and the monotonic clock in
 * nanoseconds. Without arguments both clocks are read now.
 */
class ClockReading(
    private val millis: Long = System.currentTimeMillis(),
    private val nanos: Long = System.nanoTime()
) {
    fun currentMillis(): Long = millis

    fun nanoTime(): Long = nanos
}
