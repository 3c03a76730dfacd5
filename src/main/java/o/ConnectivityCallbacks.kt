/*
 * Forwards network restored and network lost events to ConnectivityHelper, but only while
 * ServiceGuard reports enabled and the weakly held context is still alive. Changed and suspended
 * events are ignored.
 */
package o

import android.content.Context
import java.lang.ref.Reference
import java.lang.ref.WeakReference

internal class ConnectivityCallbacks(
    private val monitor: NetworkMonitor,
    context: Context,
    private val config: ServiceConfig
) : ConnectivityModuleListener.Callback {

    private val contextRef: Reference<Context> = WeakReference(context)

    override fun onNetworkRestored() {
        contextRef.get()?.takeIf { ServiceGuard.isEnabled() }?.let {
            ConnectivityHelper.onConnected(it, config)
        }
    }

    override fun onNetworkLost() {
        // A lost callback alone is not enough: the disconnect handler runs only if the monitor's
        // current status is NETWORK_NOT_CONNECTED.
        if (monitor.currentState().status() == NetworkState.Status.NETWORK_NOT_CONNECTED) {
            contextRef.get()?.takeIf { ServiceGuard.isEnabled() }?.let {
                ConnectivityHelper.onDisconnected(it, config)
            }
        }
    }

    override fun onNetworkChanged() {
    }

    override fun onNetworkSuspended() {
    }
}
