/*
 * Exposes two of WorkManager's internal network-capability extension functions as plain calls on
 * one object. The file-level suppression lets this code reach those library-internal members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import androidx.work.impl.utils.getNetworkCapabilitiesCompat
import androidx.work.impl.utils.hasCapabilityCompat

/** WorkManager's network capabilities helpers (its NetworkApi21), as the network state tracking calls them. */
object NetworkCapabilitiesHelper {
    fun getNetworkCapabilitiesCompat(manager: ConnectivityManager, network: Network?): NetworkCapabilities? =
        manager.getNetworkCapabilitiesCompat(network)

    /**
     * capability takes a NetworkCapabilities.NET_CAPABILITY_* constant, as the platform's
     * hasCapability does.
     */
    fun hasCapabilityCompat(capabilities: NetworkCapabilities, capability: Int): Boolean =
        capabilities.hasCapabilityCompat(capability)
}
