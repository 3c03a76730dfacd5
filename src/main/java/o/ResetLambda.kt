/*
 * A zero-argument function object: invoke moves stateA, calls reset, which moves stateB, then
 * branches on the parity from the first step. Nothing outside the two counters changes.
 */
package o

import kotlin.jvm.internal.Lambda

internal object ResetLambda : Lambda<Unit>(0),
    Function0<Unit> {
    // Rolling counters that drive the guard branches below.
    private var stateA: Int = 1
    private var stateB: Int = 0

    /**
     * stateA 1 plus 109 gives stateB 110.
     */
    init {
        try {
            val a = stateA
            val b = a + 109
            stateB = b % 128
            val c = b % 2
        } catch (e: Exception) {
            throw e
        }
    }

    @JvmName(name = "reset")
    public fun reset() {
        val a = stateA
        val b = a + 7
        stateB = b % 128
        val c = b % 2
    }

    override fun invoke() {
        val a = stateB
        val b = a + 35
        stateA = b % 128
        val s = b % 2
        reset()
        var obj: Throwable? = null
        // stateB starts even, and it is only ever set to an odd stateA plus 7. stateA is only ever
        // set to an even stateB plus 35. So s is always 1 and this branch is skipped.
        if (s == 0) {
            try {
                obj!!.hashCode()
            } catch (th: Throwable) {
                throw th
            }
        }
    }
}
