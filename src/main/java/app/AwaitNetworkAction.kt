/*
 * Suspends a coroutine until the system reports an available Wi-Fi or cellular network, exposed as
 * a UnitAction whose execute just forwards its Unit argument. A one-shot ConnectivityManager
 * callback resumes the coroutine and unregisters itself, and cancellation removes it as well.
 */
package app

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.core.content.getSystemService
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class AwaitNetworkAction(private val context: Context) : UnitAction<Unit> {

    override suspend fun execute(result: Unit) = awaitNetworkAvailable(result)

    // Suspends until a Wi-Fi or cellular network becomes available.
    suspend fun awaitNetworkAvailable(signal: Unit) {
        // The non-null assertion throws if the connectivity service cannot be obtained.
        val cm = context.getSystemService<ConnectivityManager>()!!
        val request = NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .build()
        suspendCancellableCoroutine<Unit> { cont ->
            val callback = object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    super.onAvailable(network)
                    // Unregistering before resuming stops later onAvailable calls from resuming
                    // the same continuation again, which would throw.
                    cm.unregisterNetworkCallback(this)
                    cont.resume(Unit)
                }
            }
            cm.registerNetworkCallback(request, callback)
            // Removes the callback if the coroutine is cancelled first; runCatching absorbs the
            // error when onAvailable already unregistered it.
            cont.invokeOnCancellation { runCatching { cm.unregisterNetworkCallback(callback) } }
        }
    }
}
