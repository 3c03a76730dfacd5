package o

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class HashAccumulator : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Reacts only to the Facebook SDK token-change broadcast; other actions do nothing.
        if ("com.facebook.sdk.ACTION_CURRENT_ACCESS_TOKEN_CHANGED" == intent.action) {
            if (addObject.isInitialized()) {
                requestIdToken.Companion.onGetStatsCompleted().asInterface()
            }
        }
    }
}
