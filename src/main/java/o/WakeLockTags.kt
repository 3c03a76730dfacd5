package o

import android.os.PowerManager
import java.util.WeakHashMap

/**
 * A lookup returns null once its lock has been collected.
 */
internal object WakeLockTags {
    // Tag of each live wake lock; entries go away with the lock.
    val wakeLockTags: WeakHashMap<PowerManager.WakeLock, String> = WeakHashMap()
}
