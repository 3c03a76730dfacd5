/*
 * Thin extension wrappers over ConnectivityManager and NetworkCapabilities for unregistering a
 * callback and querying a network's capabilities.
 */
package app

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

fun ConnectivityManager.unregisterCallback(callback: ConnectivityManager.NetworkCallback) {
    unregisterNetworkCallback(callback)
}

fun ConnectivityManager.getCapabilities(network: Network?): NetworkCapabilities? {
    return getNetworkCapabilities(network)
}

/**
 * The capability argument is a NetworkCapabilities constant, such as NET_CAPABILITY_INTERNET.
 */
fun NetworkCapabilities.hasCapabilityOf(capability: Int): Boolean {
    return hasCapability(capability)
}
