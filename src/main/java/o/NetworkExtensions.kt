/*
 * Inline shorthand that registers a callback for the system's default network.
 */
package o

import android.net.ConnectivityManager

inline fun ConnectivityManager.registerDefaultCallback(callback: ConnectivityManager.NetworkCallback) {
    registerDefaultNetworkCallback(callback)
}
