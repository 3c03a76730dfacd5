/*
 * Reacts to the access-token-changed broadcast by telling the AccessTokenManager singleton that
 * the current token changed, and ignores any other action.
 */
package o

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.facebook.AccessTokenManager
import com.facebook.FacebookSdk

class HashAccumulator : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if ("com.facebook.sdk.ACTION_CURRENT_ACCESS_TOKEN_CHANGED" == intent.action) {
            // Broadcasts that arrive before the SDK is initialized are dropped.
            if (FacebookSdk.isInitialized()) {
                AccessTokenManager.Companion.getInstance().currentAccessTokenChanged()
            }
        }
    }
}
