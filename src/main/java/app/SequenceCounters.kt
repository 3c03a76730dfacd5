/*
 * Holds four independent counters, each returning its current value and then adding one, so the
 * first call to any counter returns 0.
 */
package app

/***** Counter  */
object SequenceCounters {
    private var seq: Long = 0

    fun nextId(): Long {
        val r = seq
        seq++
        return r
    }

    private var counterA: Long = 0
    /**
     * Postfix increment returns the old value, matching the copy-then-increment steps in the other
     * methods.
     */
    fun nextCounterA():Long = counterA++

    private var nextIdValue: Long = 0
    fun nextSeq(): Long {
        val r = nextIdValue
        nextIdValue++
        return r
    }

    private var counterB: Long = 0
    fun nextCounterB(): Long {
        val r = counterB
        counterB++
        return r
    }
}
