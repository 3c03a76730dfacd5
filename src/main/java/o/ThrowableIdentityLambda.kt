/*
 * A Throwable-to-Throwable function object that returns its argument unchanged. invoke delegates
 * to identity. Both methods step two private counters modulo 128 and test their parity to choose
 * guard branches.
 */
package o

import kotlin.jvm.internal.Lambda

internal object ThrowableIdentityLambda : Lambda<Throwable>(1),
    Function1<Throwable, Throwable> {
    // Rolling counters that drive the guard branches below.
    private var stateA: Int = 0
    private var stateB: Int = 0

    /**
     * The first write is overwritten at once: stateA 0 plus 13 leaves stateB at 13.
     */
    init {
        stateB = 1
        val v1 = stateA
        val v2 = v1 + 13
        stateB = v2 % 128
        val v89 = v2 % 2
    }

    public fun identity(throwable: Throwable): Throwable {
        val v1 = stateA
        val v2 = v1 + 37
        stateB = v2 % 128
        val s = v2 % 2
        if (s == 0) {
            try {
                val v35 = 27 / 0
            } catch (e: Throwable) {
                throw e
            }
        }
        // The argument is returned as it is, with no wrapping.
        val cache = throwable
        val v3 = stateB
        val v4 = v3 + 125
        stateA = v4 % 128
        val v89 = v4 % 2
        return cache
    }

    override fun invoke(throwable: Throwable): Throwable {
        val v1 = stateA
        val v2 = v1 + 121
        stateB = v2 % 128
        val s = if (v2 % 2 == 0) {
            11
        } else {
            1
        }
        // On a first call stateA is 0. invoke sets s to 1 because 121 is odd, and identity
        // computes 37, which is odd, so its branch is skipped. identity leaves stateA at (37 +
        // 125) % 128 = 34. invoke's final step then reads stateB, which identity set to 37, and
        // sets stateA to (37 + 65) % 128 = 102.
        val cache = identity(throwable)
        var obj: Throwable? = null
        if (s != 1) {
            try {
                obj!!.hashCode()
            } catch (e: Throwable) {
                throw e
            }
        }
        val v3 = stateB
        val v4 = v3 + 65
        stateA = v4 % 128
        val v89 = v4 % 2
        return cache
    }
}
