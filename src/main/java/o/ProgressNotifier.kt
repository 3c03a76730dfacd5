/*
 * Tracks upload or download progress against a pending total. It reports progress to a
 * GraphRequest's OnProgressCallback, either on a Handler or directly. Callers add to pending with
 * addPending and to total with increment, and a report is tried once enough progress has built up.
 */
package o

import android.os.Handler
import com.facebook.FacebookSdk
import com.facebook.GraphRequest as CallbackHolder

class ProgressNotifier(
    private val handler: Handler?,
    private val callback: CallbackHolder
) {

    private val threshold: Long
    private var total: Long = 0L
    private var lastNotified: Long = 0L
    private var pending: Long = 0L

    init {
        threshold = FacebookSdk.getOnProgressThreshold()
    }

    fun increment(delta: Long) {
        total += delta
        // Example: threshold 100, lastNotified 0 and pending 500. A total of 60 passes neither
        // test, so no report is made. A total of 110 reaches the threshold and triggers a report.
        if (total >= lastNotified + threshold || total >= pending) {
            notifyIfNeeded()
        }
    }

    fun addPending(delta: Long) {
        pending += delta
    }

    fun notifyIfNeeded() {
        // Stops when there has been no progress since the last report.
        if (total <= lastNotified) return

        val callback = this.callback.callback
        // Reports only when pending is positive and the callback supports progress. Otherwise
        // lastNotified stays unchanged, so a later call will try again.
        if (pending > 0 && callback is CallbackHolder.OnProgressCallback) {
            val d = total
            val capturedTotal = pending
            // Deliver on the handler's thread when one is set, otherwise call directly.
            val posted = handler?.post { callback.onProgress(d, capturedTotal) } != null
            if (!posted) {
                callback.onProgress(d, capturedTotal)
            }
            // Set as soon as the report is posted, even before the handler runs it.
            lastNotified = total
        }

    }
}
