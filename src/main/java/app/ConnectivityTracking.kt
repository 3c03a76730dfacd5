/*
 * Builds WorkManager network-state snapshots from ConnectivityManager. createTracker wraps
 * WorkManager's own network tracker. hasValidatedNetwork checks the active network for the
 * validated capability. getNetworkState combines connection, validation, metering and roaming into
 * one status.
 */
package app

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.core.net.ConnectivityManagerCompat as NetworkMeteredHelper
import androidx.work.Logger as AppLogger
import androidx.work.impl.constraints.NetworkState as ConnectionStatus
import androidx.work.impl.constraints.trackers.ConstraintTracker as StateTracker
import androidx.work.impl.constraints.trackers.NetworkStateTracker as ConnectivityTracker
import androidx.work.impl.utils.taskexecutor.TaskExecutor as BackgroundExecutor

fun createTracker(context: Context, start: BackgroundExecutor): StateTracker<ConnectionStatus> = ConnectivityTracker(context, start)

val tag: String = AppLogger.tagWithPrefix("NetworkStateTracker")

/**
 * Yields false when no capabilities come back or a SecurityException is thrown; only the exception
 * case is logged under tag.
 */
fun ConnectivityManager.hasValidatedNetwork(): Boolean {
    return try {
        NetworkCapabilitiesHelper.getNetworkCapabilitiesCompat(this, ActiveNetworkHelper.getActiveNetworkCompat(this))
            ?.let { NetworkCapabilitiesHelper.hasCapabilityCompat(it, NetworkCapabilities.NET_CAPABILITY_VALIDATED) }
            ?: false
    } catch (e: SecurityException) {
        AppLogger.get().error(tag, "Unable to validate active network", e)
        false
    }
}

/**
 * This helper method produces a [ConnectionStatus] from the current [ConnectivityManager].
 */
fun ConnectivityManager.getNetworkState(): ConnectionStatus {
    val networkInfo = activeNetworkInfo
    // Arguments in order are connected, validated, metered and not-roaming. A null active network
    // info gives false for both connected and not-roaming.
    return ConnectionStatus(
        networkInfo?.isConnected == true,
        hasValidatedNetwork(),
        NetworkMeteredHelper.isActiveNetworkMetered(this),
        networkInfo?.isRoaming == false
    )
}
