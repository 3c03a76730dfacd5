/*
 * Extension returning the connectivity manager's active network, or null when none is active.
 */
package app

import android.net.ConnectivityManager
import android.net.Network

fun ConnectivityManager.getActiveNetwork(): Network? {
    return getActiveNetwork()
}
