package o

/** The chronometer a TimedClock reads its elapsed time from. */
interface Chronometer {
    fun elapsedMillis(): Long
}
