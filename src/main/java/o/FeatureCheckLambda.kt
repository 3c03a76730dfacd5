/*
 * Finds out whether a feature is enabled and passes the answer to a callback. check is a suspend
 * function. With a null feature it reports true at once. Otherwise it takes the first value from
 * the feature-flag flow that the ScopedViewModel's repository returns for that feature. If that
 * lookup throws, the value becomes false. The companion counters are shared by all instances.
 */
package o

import kotlinx.coroutines.flow.first

// Tells onResult whether the feature is enabled; no feature counts as enabled, a failed lookup as disabled.
internal class FeatureCheckLambda(
    private val onResult: (Boolean) -> Unit,
    private val feature: Feature?,
    private val scopedViewModel: ScopedViewModel
) {
    // Rolling counters that drive the guard branches below.
    private companion object {
        private var stateA: Int = 1
        private var stateB: Int = 0
    }

    public suspend fun check(): Unit {
        val v1 = stateA + 17
        stateB = v1 % 128
        val cache2 = feature
        if (cache2 == null) {
            onResult.invoke(true)
            return
        }
        val v2 = stateB + 87
        stateA = v2 % 128
        // first() suspends until the flow emits, then stops collecting. An empty flow makes
        // first() throw NoSuchElementException, which the catch below turns into false.
        val cache = try {
            val repository = scopedViewModel.featureFlags
            val s = repository.apply(cache2).first()
            val v3 = stateA + 55
            stateB = v3 % 128
            s
        } catch (e: Throwable) {
            val v4 = stateB + 117
            stateA = v4 % 128
            if (v4 % 2 == 0) {
                var obj: Throwable? = null
                try {
                    obj!!.hashCode()
                } catch (th: Throwable) {
                    throw th
                }
            }
            false
        }
        // This step only moves the counters. The value passed to onResult is unchanged.
        if (!cache) {
            val v5 = stateA + 105
            stateB = v5 % 128
        }
        onResult.invoke(cache)
    }
}
