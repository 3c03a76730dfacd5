/*
 * Fans one window frame-metrics callback out to a list of listeners while holding a lock on the
 * group itself. Add and remove calls made during a dispatch are queued and applied after the loop,
 * so the list is not changed while it is iterated. When removals empty a list that had entries,
 * the group unregisters itself from the window and clears the decor view's secondaryId tag.
 */
package common

import android.view.FrameMetrics
import android.view.Window

internal class FrameMetricsListenerGroup(private val listeners: MutableList<Window.OnFrameMetricsAvailableListener>) : Window.OnFrameMetricsAvailableListener {
    private var isDispatching: Boolean = false

    // Listeners added or removed during a dispatch are applied once it has finished.
    private val pendingAdds = mutableListOf<Window.OnFrameMetricsAvailableListener>()
    private val pendingRemoves = mutableListOf<Window.OnFrameMetricsAvailableListener>()

    /**
     * A listener that calls addListener or removeListener from its own callback re-enters this
     * monitor on the same thread and is queued. For example, with the list [A], if A removes
     * itself, A is dropped after the loop, the list empties and the group detaches.
     */
    override fun onFrameMetricsAvailable(window: Window?, frameMetrics: FrameMetrics?, dropCountSinceLastInvocation: Int) {
        var wasEmpty = false
        synchronized(this) {
            isDispatching = true
            listeners.forEach {
                it.onFrameMetricsAvailable(window, frameMetrics, dropCountSinceLastInvocation)
            }
            if (pendingAdds.isNotEmpty()) {
                pendingAdds.forEach { listeners.add(it) }
                pendingAdds.clear()
            }
            if (pendingRemoves.isNotEmpty()) {
                wasEmpty = listeners.isNotEmpty()
                pendingRemoves.forEach { listeners.remove(it) }
                pendingRemoves.clear()
                if (wasEmpty && listeners.isEmpty()) {
                    window?.removeOnFrameMetricsAvailableListener(this)
                    window?.decorView?.setTag(MetricsResources.Ids.secondaryId, null)
                }
            }
            isDispatching = false
        }
        // This runs after the lock is released, so the handled callback does not hold this group's
        // monitor.
        if (window != null) {
            FrameMetricsState.holderFor(window.decorView).callback?.onFrameMetricsHandled()
        }
    }

    fun addListener(listener: Window.OnFrameMetricsAvailableListener) {
        synchronized(this) {
            if (isDispatching) {
                pendingAdds += listener
            } else {
                listeners += listener
            }
        }
    }

    fun removeListener(listener: Window.OnFrameMetricsAvailableListener, window: Window) {
        var wasEmpty = false
        synchronized(this) {
            if (isDispatching) {
                pendingRemoves += listener
            } else {
                wasEmpty = listeners.isNotEmpty()
                listeners.remove(listener)
                if (wasEmpty && listeners.isEmpty()) {
                    window.removeOnFrameMetricsAvailableListener(this)
                    window.decorView.setTag(MetricsResources.Ids.secondaryId, null)
                }
            }
        }
    }
}
