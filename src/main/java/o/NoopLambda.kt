/*
 * A zero-argument function object with no visible effect: invoke and run only move the two private
 * counters by fixed steps modulo 128.
 */
package o

import kotlin.jvm.internal.Lambda

internal object NoopLambda : Lambda<Unit>(0),
    Function0<Unit> {
    // Rolling counters that drive the guard branches below.
    private var stateA: Int = 1
    private var stateB: Int = 0

    /**
     * On first access stateA is 1, so b is 54 and stateB becomes 54. The odd-parity branch is
     * skipped.
     */
    init {
        val a = stateA
        val b = a + 53
        stateB = b % 128
        if (b % 2 != 0) {
            try {
                var obj: Throwable? = null
                obj!!.hashCode()
            } catch (e: Throwable) {
                throw e
            }
        }
    }

    /**
     * After init, stateB 54 gives stateA 111. run then sets stateB to 196 % 128 = 68, and the last
     * step overwrites it with 212 % 128 = 84.
     */
    override fun invoke() {
        val a = stateB
        val b = a + 57
        stateA = b % 128
        val s = b % 2
        run()
        val a1 = stateA
        val b1 = a1 + 101
        stateB = b1 % 128
        val s1 = b1 % 2
    }

    @JvmName(name = "run")
    public fun run() {
        val a = stateA
        val b = a + 85
        stateB = b % 128
        val s = b % 2
    }
}
