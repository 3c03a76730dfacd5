@file:JvmName("ClockReadings")

package o

import java.util.concurrent.TimeUnit

/**
 * Creates a clock reading for the given wall-clock time in milliseconds, with the
 * monotonic time moved by the same offset from the current reading.
 */
fun deadlineAt(timeout: Long): ClockReading {
    val base = ClockReading()
    val delay = base.currentMillis()

    // For example, timeout 5000 at current 2000 gives nanoTime plus 3,000,000,000; past timeouts
    // give negative offsets.
    return ClockReading(timeout, TimeUnit.MILLISECONDS.toNanos(timeout - delay) + base.nanoTime())
}
