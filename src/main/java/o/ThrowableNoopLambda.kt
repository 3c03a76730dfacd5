/*
 * A Throwable-to-Throwable function object whose invoke returns what unwrap returns, the argument
 * itself. Each call moves two private counters modulo 128, and invoke branches on the parity of
 * its own step.
 */
package o

import kotlin.jvm.internal.Lambda

internal object ThrowableNoopLambda : Lambda<Throwable>(1),
    Function1<Throwable, Throwable> {
    // Rolling counters that drive the guard branches below.
    private var stateA: Int = 1
    private var stateB: Int = 0

    init {
        val v1 = stateA
        val v2 = v1 + 75
        stateB = v2 % 128
        // stateA 1 plus 75 sets stateB to 76.
        val v3 = v2 % 2
    }

    /**
     * unwrap raises stateB by 33 plus 115, which is 148, so stateB keeps its parity. Starting from
     * 76, it stays even.
     */
    public fun unwrap(throwable: Throwable): Throwable {
        val v1 = stateB
        val v2 = v1 + 33
        stateA = v2 % 128
        val v3 = v2 % 2
        val cache = throwable
        val v4 = stateA
        val v5 = v4 + 115
        stateB = v5 % 128
        val v93 = v5 % 2
        return cache
    }

    override fun invoke(throwable: Throwable): Throwable {
        val v1 = stateB
        val v2 = v1 + 101
        stateA = v2 % 128
        // Because stateB is always even, v2 is always odd, so s is 1 and the branch below is
        // skipped. Example: 76 + 101 = 177, which makes stateA 49.
        val s = if (v2 % 2 == 0) {
            11
        } else {
            1
        }
        val cache2 = unwrap(throwable)
        if (s != 1) {
            try {
                val v29 = 86 / 0
            } catch (e: Throwable) {
                throw e
            }
        }
        return cache2
    }
}
