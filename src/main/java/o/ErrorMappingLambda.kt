/*
 * Reports a throwable to analytics through the owning ScopedViewModel and returns that same
 * throwable, so the object can sit in an error-mapping chain. invoke hands the throwable to
 * mapError. mapError skips cancellations, turns the AnalyticsEvent given at construction into an
 * error event, and attaches the message under the ERROR parameter key. The two counters live in
 * the companion, so every instance shares them, and each call advances them to pick guard
 * branches.
 */
package o

import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda

// Reports a non-cancellation error together with its message and passes it on.
internal class ErrorMappingLambda(
    private val scopedViewModel: ScopedViewModel,
    private val event: AnalyticsEvent
) : Lambda<Throwable>(1),
    Function1<Throwable, Throwable> {
    // Rolling counters that drive the guard branches below.
    private companion object {
        private var stateA: Int = 0
        private var stateB: Int = 1
    }

    /**
     * The result is exactly what mapError returned. The later counter step only picks a branch.
     */
    override fun invoke(throwable: Throwable): Throwable {
        val v1 = stateB
        val v2 = v1 + 13
        stateA = v2 % 128
        val cache = mapError(throwable)
        // mapError has already written stateA. On a first call this reads 4 (stateB 1 plus 3),
        // giving v4 9 and stateB 9, so the even branch is skipped.
        val v3 = stateA
        val v4 = v3 + 5
        stateB = v4 % 128
        if (v4 % 2 == 0) {
            var obj: Throwable? = null
            try {
                obj!!.hashCode()
            } catch (e: Throwable) {
                throw e
            }
        }
        return cache
    }

    /**
     * CancellationException is returned unreported; any other throwable is reported once with its
     * message under AnalyticsParam.ERROR and returned unchanged.
     */
    public fun mapError(throwable: Throwable): Throwable {
        val v1 = stateB
        val v2 = v1 + 3
        stateA = v2 % 128
        val v3 = v2 % 2
        val arg = event
        val cache2: Throwable
        // v3 is the parity of stateB plus 3. With the initial stateB of 1, v2 is 4 and the else
        // path runs.
        if (v3 != 0) {
            cache2 = throwable
            val z = cache2 is CancellationException
            var obj: Throwable? = null
            try {
                obj!!.hashCode()
            } catch (e: Throwable) {
                throw e
            }
            if (z) {
                return cache2
            }
        } else {
            cache2 = throwable
            // Cancellation is returned before any logging, so no error event is sent for it.
            if (cache2 is CancellationException) {
                return cache2
            }
        }
        val scopedViewModel = scopedViewModel
        val s2 = arg.toErrorEvent()
        val callback = AnalyticsParam.ERROR
        val first = callback.param
        val str = cache2.message
        val str2: String
        // A null message is sent as an empty string, so the ERROR pair is still added to the
        // event.
        if (str == null) {
            val v5 = stateB
            val v6 = v5 + 65
            stateA = v6 % 128
            if (v6 % 2 != 0) {
                var obj: Throwable? = null
                try {
                    obj!!.hashCode()
                } catch (e: Throwable) {
                    throw e
                }
            }
            str2 = ""
        } else {
            str2 = str
        }
        // The event carries a single pair: the key from AnalyticsParam.ERROR's param mapped to the
        // message text.
        scopedViewModel.logAnalyticsEvent(s2, listOf(first to str2))
        return cache2
    }
}
