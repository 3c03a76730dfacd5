/*
 * Stores each value with an absolute expiry time taken from the clock when it is added. Every read
 * or write first purges expired entries under one lock, so values returns nothing already expired
 * as of the clock reading taken in that call.
 */
package o

import java.util.concurrent.locks.ReentrantLock

/** Thread-safe list whose values are dropped once their duration has run out. */
class ExpiringList <T> (
    private val clock: ClockSource = SystemClockSource()
) {

    private val lock = ReentrantLock()

    private class Entry <T> (
        private val value: T,
        val expiration: Long
    ) {

        fun value() = value

        override fun equals(other: Any?) = when {
            this === other -> true
            other !is Entry<*> -> false
            value != other.value -> false
            else -> expiration == other.expiration
        }

        override fun hashCode(): Int {
            var result = value?.hashCode() ?: 0
            result = 31 * result + expiration.hashCode()
            return result
        }

        override fun toString() = "Entry(value=$value, expiration=$expiration)"

    }

    private val entries = mutableListOf<Entry<T>>()

    val values: List<T>
        get() {
            lock.lock()

            return try {
                removeExpired()

                entries.map { it.value() }
            } finally {
                lock.unlock()
            }
        }

    private fun removeExpired() {
        val cutOff = clock.wallClockMillis()

        entries.removeAll {
            // An entry expires at exactly its expiration time: added at 1000 with duration 500, it
            // is dropped by any purge whose clock reads 1500 or later.
            cutOff >= it.expiration
        }
    }

    fun add(value: T, duration: Long) {
        // The clock is read before the lock is taken, so expiry counts from when add was called,
        // not from when the lock was obtained.
        val clockValue = clock.wallClockMillis()

        val entry = Entry(value, clockValue + duration)

        lock.lock()

        try {
            removeExpired()

            entries += entry
        } finally {
            lock.unlock()
        }
    }

}
