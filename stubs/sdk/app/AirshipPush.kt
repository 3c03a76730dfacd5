// Stand-in for the Urban Airship SDK's bridge from a push provider to Airship (urbanairship-core; not served by any registry), under the name the app's copy calls it: hands a received push to the push manager and keeps each provider's registration token.
package app

import android.content.Context
import com.urbanairship.UAirship
import com.urbanairship.push.PushMessage

object PushRelay {
    private val tokens = HashMap<Class<*>, String>()

    /** A push received by the provider, to be delivered. */
    @JvmStatic
    fun forward(provider: Class<*>, message: PushMessage): Delivery = Delivery(message)

    /** Keeps the provider's new registration token. */
    @JvmStatic
    @Synchronized
    fun register(context: Context, provider: Class<*>, token: String) {
        tokens[provider] = token
    }

    class Delivery internal constructor(private val message: PushMessage) {
        /** Delivers the push to the push manager. */
        fun deliver(context: Context) {
            UAirship.bcc00630063c0063().`MediaBrowserCompat$ItemReceiver`().deliver(message)
        }
    }
}
