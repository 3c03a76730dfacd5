package o

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/**
 * Tracks whether the app is in the foreground (resumed) and whether it is visible (started).
 * Activities give callbacks in sequence like this:
 *
 * ActivityA.onStart()
 * ActivityA.onResume()
 * ActivityB.onStart()  <-- ActivityA.onStop() not yet called
 * ActivityB.onResume() <-- ActivityA.onPause() not yet called
 *
 * so resumed and started activities are counted, and the listener is only notified when the
 * first activity is resumed or started and when the last one is paused or stopped.
 */
class ForegroundTracker(private val listener: Listener) : Application.ActivityLifecycleCallbacks {
    private val resumedCount: AtomicInteger = AtomicInteger(0)
    private val startedCount: AtomicInteger = AtomicInteger(0)
    /**
     * The flags make onResumed and onPaused alternate. A count crossing zero again without the
     * opposite event sends no second notice.
     */
    private val pausedFlag: AtomicBoolean =
        AtomicBoolean(true) // Initially it has not been resumed
    private val stoppedFlag: AtomicBoolean =
        AtomicBoolean(true) // Initially it has not been started

    /**
     * Notified when the app enters or leaves the foreground or the visible state.
     */
    interface Listener {
        fun onResumed()

        fun onPaused()

        /**
         * Called when the first activity of the app is started after the app was stopped.
         */
        fun onStarted()

        /**
         * Called when the last started activity of the app is stopped while the app is paused.
         */
        fun onStopped()
    }

    override fun onActivityResumed(activity: Activity) {
        if (resumedCount.incrementAndGet() == 1) {
            if (pausedFlag.getAndSet(false)) {
                listener.onResumed()
            }
        }
    }

    override fun onActivityPaused(activity: Activity) {
        if (resumedCount.decrementAndGet() == 0) {
            if (!pausedFlag.getAndSet(true)) {
                listener.onPaused()
            }
        }
    }

    override fun onActivityStopped(activity: Activity) {
        // Stopping reports only when the last started activity stops while none is resumed. If any
        // is still resumed, stoppedFlag stays false and the next start sends no onStarted.
        if (startedCount.decrementAndGet() == 0 && pausedFlag.get()) {
            listener.onStopped()
            stoppedFlag.set(true)
        }
    }

    override fun onActivityStarted(activity: Activity) {
        // Notifies only on the 0 to 1 transition, and only after a reported stop or the initial
        // state.
        if (startedCount.incrementAndGet() == 1) {
            if (stoppedFlag.getAndSet(false)) {
                listener.onStarted()
            }
        }
    }

    override fun onActivityCreated(
        activity: Activity,
        savedInstanceState: Bundle?,
    ) {
        // no-op
    }

    override fun onActivitySaveInstanceState(
        activity: Activity,
        outState: Bundle,
    ) {
        // no-op
    }

    override fun onActivityDestroyed(activity: Activity) {
        // no-op
    }
}
