/*
 * Turns the system's providers-changed broadcast into a cold Flow of whether location is on. Each
 * collector registers its own receiver, gets the current value once, then a fresh reading on each
 * broadcast. The receiver is unregistered when that collector cancels. distinctUntilChanged drops
 * repeats, since the broadcast can come without the on/off state changing.
 */
package shared

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/** Whether the device's location service is on, as it changes. */
class LocationStatus(private val context: Context) {

    /** Emits the current setting on collection, then each change; the receiver goes with the collector. */
    fun enabledFlow(): Flow<Boolean> = callbackFlow {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                trySend(LocationManagerCompat.isLocationEnabled(manager))
            }
        }
        ContextCompat.registerReceiver(
            context, receiver, IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION), ContextCompat.RECEIVER_EXPORTED
        )
        // The first value is sent after registering, so a change between the read and the
        // registration is not lost.
        trySend(LocationManagerCompat.isLocationEnabled(manager))
        // Keeps the flow open until the collector cancels, then releases the receiver.
        awaitClose { context.unregisterReceiver(receiver) }
    }.distinctUntilChanged()
}
