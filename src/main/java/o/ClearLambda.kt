/*
 * A zero-argument Unit function object: invoke advances the shared counter stateB, calls clear,
 * and chooses a branch from the parity of that step. clear also only moves stateB and returns
 * nothing.
 */
package o

import kotlin.jvm.internal.Lambda

internal object ClearLambda : Lambda<Unit>(0),
    Function0<Unit> {
    // Rolling counters that drive the guard branches below.
    private var stateA: Int = 1
    private var stateB: Int = 0

    /**
     * Runs once on first access. stateA 1 plus 1 gives 2, so stateB becomes 2 and the odd-parity
     * branch is not entered.
     */
    init {
        val v1 = stateA
        val v2 = v1 + 1
        stateB = v2 % 128
        if (v2 % 2 != 0) {
            try {
                val v35 = 80 / 0
            } catch (e: Throwable) {
                throw e
            }
        }
    }

    @JvmName(name = "clear")
    public fun clear() {
        val v1 = stateA
        val v2 = v1 + 17
        stateB = v2 % 128
        val v79 = v2 % 2
    }

    override fun invoke() {
        val v1 = stateA
        val v2 = v1 + 1
        stateB = v2 % 128
        // stateA is never written in this object, so v2 is always 2 and s is always 98.
        val s = if (v2 % 2 != 0) {
            84
        } else {
            98
        }
        clear()
        var obj: Throwable? = null
        if (s == 84) {
            try {
                obj!!.hashCode()
            } catch (e: Throwable) {
                throw e
            }
        }
    }
}
