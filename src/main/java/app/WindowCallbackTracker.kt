/*
 * Hooks gesture tracking into a window by replacing its callback with a CallbackWrapper that holds
 * the previous callback and a gesture detector. install builds that detector through
 * sharedInstanceFor, and uninstall puts the held callback back. Equality depends only on the
 * trackers' contents and the class of sessionInfo.
 */
package app

import android.content.Context
import android.view.Window
import java.lang.ref.WeakReference

class WindowCallbackTracker(
    private val trackers: Array<AttributesProvider>,
    private val sessionInfo: Tracking.SessionInfo,
    private val serializationProxy: Config.SerializationProxy
) : WindowTracker {

    override fun install(window: Window?, context: Context, view: TrackingCore) {
        if (window == null) return
        // A window with no callback gets a NoOpCallback placeholder, so the wrapper always has a
        // delegate; uninstall treats this placeholder as a marker for null.
        val prevCallback = window.callback
            ?: GestureCallbacks.NoOpCallback()
        val gesturesSharedInstance =
            sharedInstanceFor(context, window, view)
        window.callback = GestureCallbacks.CallbackWrapper(
            window,
            view,
            prevCallback,
            gesturesSharedInstance,
            sessionInfo,
            trackers = trackers,
            serializationProxy = serializationProxy
        )
    }

    override fun uninstall(window: Window?, context: Context) {
        if (window == null) return
        val currentCallback = window.callback
        // Unwraps only when this wrapper is the window's outermost callback; any other callback is
        // left as it is.
        if (currentCallback is GestureCallbacks.CallbackWrapper) {
            if (currentCallback.wrappedCallback() !is GestureCallbacks.NoOpCallback) {
                window.callback = currentCallback.wrappedCallback()
            } else {
                window.callback = null
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as WindowCallbackTracker

        if (!trackers.contentEquals(other.trackers)) return false
        // Compares only the runtime class of sessionInfo, not its state; serializationProxy is not
        // part of equality.
        if (sessionInfo::class.java != other.sessionInfo::class.java) return false

        return true
    }

    override fun hashCode(): Int {
        var result = 17
        // Starting from 17, the result is 17 + 31 × 17 + h = 544 + h, where h is the trackers'
        // content hash.
        result += 31 * result + trackers.contentHashCode()
        result += 31 * result + sessionInfo::class.java.hashCode()
        return result
    }

    override fun toString(): String {
        return "DatadogGesturesTracker(${trackers.joinToString()})"
    }

    /**
     * Creates a new detector and listener on each call.
     */
    fun sharedInstanceFor(
        context: Context,
        window: Window,
        view: TrackingCore
    ): GestureCallbacks.DetectorWrapper {
        // Weak references let the window and context be garbage collected while the listener still
        // exists.
        val windowReference = WeakReference(window)
        val contextReference = WeakReference(context)
        val decorPixelsPerGesture = GestureListener(
            view,
            windowReference,
            trackers,
            sessionInfo,
            contextReference,
            serializationProxy = this.serializationProxy
        )

        return GestureCallbacks.DetectorWrapper(
            context,
            decorPixelsPerGesture
        )
    }
}
