/*
 * Base receiver that tracks whether it is registered, so unregister reaches the platform only once
 * per registration.
 */
package o

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import java.util.concurrent.atomic.AtomicBoolean

abstract class ReceiverBase : BroadcastReceiver() {

    private val registered = AtomicBoolean(false)

    /**
     * Returns the sticky broadcast's current value, or null; the flag is set only after
     * registerReceiver returns.
     */
    fun register(context: Context, filter: IntentFilter): Intent? {
        val intent = context.registerReceiver(this, filter)
        registered.set(true)
        return intent
    }

    fun unregister(context: Context) {
        // Only unregister once, and only after a successful register
        if (registered.compareAndSet(true, false)) {
            context.unregisterReceiver(this)
        }
    }
}
