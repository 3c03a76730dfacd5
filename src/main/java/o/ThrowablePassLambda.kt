/*
 * A Throwable-to-Throwable function object that hands back its argument. invoke calls passThrough,
 * and passThrough returns the throwable on both of its paths. The two private counters are stepped
 * modulo 128 on each call, and their parity selects guard branches in init, passThrough and
 * invoke.
 */
package o

import kotlin.jvm.internal.Lambda

internal object ThrowablePassLambda : Lambda<Throwable>(1),
    Function1<Throwable, Throwable> {
    // Rolling counters that drive the guard branches below.
    private var stateA: Int = 0
    private var stateB: Int = 1

    /**
     * stateA 0 plus 35 gives 35, which is odd, so stateB becomes 35 and the branch is skipped.
     */
    init {
        val v1 = stateA
        val v2 = v1 + 35
        stateB = v2 % 128
        if (v2 % 2 == 0) {
            var obj: Throwable? = null
            try {
                obj!!.hashCode()
            } catch (e: Throwable) {
                throw e
            }
        }
    }

    @JvmName(name = "passThrough")
    public fun passThrough(throwable: Throwable): Throwable {
        val v1 = stateA
        val v2 = v1 + 49
        stateB = v2 % 128
        val v77 = v2 % 2
        val v3 = stateB
        val v4 = v3 + 71
        stateA = v4 % 128
        // stateB stays odd: invoke makes stateA even (stateB plus 109), and this method adds 49
        // and then 71. So v4 is always even and the plain return below is the path taken.
        if (v4 % 2 != 0) {
            var obj: Throwable? = null
            try {
                obj!!.hashCode()
                return throwable
            } catch (e: Throwable) {
                throw e
            }
        }
        return throwable
    }

    override fun invoke(throwable: Throwable): Throwable {
        val v1 = stateB
        val v2 = v1 + 109
        stateA = v2 % 128
        // From the post-init stateB of 35: stateA becomes 144 % 128 = 16, passThrough sets stateB
        // to 65 and stateA to 136 % 128 = 8, and v2, 144, is even.
        val outcome2 = passThrough(throwable)
        if (v2 % 2 != 0) {
            var obj: Throwable? = null
            try {
                obj!!.hashCode()
            } catch (e: Throwable) {
                throw e
            }
        }
        return outcome2
    }
}
