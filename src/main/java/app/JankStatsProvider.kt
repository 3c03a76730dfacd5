/*
 * Defines a factory that links jank tracking for a window to a listener. The default
 * implementation wraps JankTracker.track so that a failed attach returns null instead of throwing,
 * and callers must handle a missing tracker.
 */
package app

import android.view.Window

interface JankStatsProvider {

    fun createJankStats(
        window: Window,
        delegate: JankTracker.Listener,
        logger: Logger
    ): JankTracker?

    companion object {

        // Logs the failure and returns null when tracking can't be attached to the window.
        val DEFAULT: JankStatsProvider = object : JankStatsProvider {

            override fun createJankStats(
                window: Window,
                delegate: JankTracker.Listener,
                logger: Logger
            ): JankTracker? = try {
                // Only IllegalStateException is caught here; any other exception from track
                // reaches the caller unchanged.
                JankTracker.track(window, delegate)
            } catch (error: IllegalStateException) {
                logger.log(
                    Logger.Level.ERROR,
                    Logger.Target.MAINTAINER,
                    { "Unable to attach JankStats to the current window" },
                    error,
                )
                null
            }
        }
    }
}
