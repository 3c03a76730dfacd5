/*
 * Wraps a context so callers can fetch the process-wide LocalBroadcastManager singleton on demand.
 */
package o

import android.content.Context
import androidx.localbroadcastmanager.content.LocalBroadcastManager

internal class BroadcastManagerProvider(private val context: Context) {

    fun getBroadcastManager() : LocalBroadcastManager {
        return LocalBroadcastManager.getInstance(context)
    }

}
