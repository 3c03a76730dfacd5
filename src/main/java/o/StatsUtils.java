/*
 * Keeps one shared, reference-counted wake lock held while intents are handed to a service or to a
 * task. Each start method marks the intent with a boolean extra and takes the lock for at most one
 * minute only if the intent was not already marked; completeWakefulIntent clears the mark and
 * releases once, so acquires and releases pair up per intent. Every use of the lock happens inside
 * the monitor object, so starts and completions on different threads don't interleave.
 */
package o;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.stats.WakeLock;

import java.util.concurrent.TimeUnit;

final class StatsUtils {
    /**
     * Created lazily from the first Context passed in and shared by every later call.
     */
    private static WakeLock wakeLock;
    static final long wakeLockTimeout;
    private static final Object lock;

    static {
        wakeLockTimeout = TimeUnit.MINUTES.toMillis(1);
        lock = new Object();
    }

    private static void ensureWakeLock(Context context) {
        if (StatsUtils.wakeLock == null) {
            StatsUtils.wakeLock = new WakeLock(context, 1, "wake:com.google.firebase.iid.WakeLockHolder");
            StatsUtils.wakeLock.setReferenceCounted(true);
        }
    }

    /**
     * Returns null without acquiring the lock when startService returns null.
     */
    static ComponentName startWakefulService(Context context, Intent intent) {
        synchronized (lock) {
            ensureWakeLock(context);
            final boolean wakefulIntent = isWakefulIntent(intent);
            setWakefulIntent(intent, true);
            final ComponentName service = context.startService(intent);
            if (service == null) {
                return null;
            }
            // Using the mark read before it was set means an intent passed a second time takes no
            // second count on the lock, which would otherwise need a second release.
            if (!wakefulIntent) {
                StatsUtils.wakeLock.acquire(StatsUtils.wakeLockTimeout);
            }
            return service;
        }
    }

    static void startWakefulTask(Context context, IntentHandler handler, Intent intent) {
        synchronized (lock) {
            ensureWakeLock(context);
            final boolean wakefulIntent = isWakefulIntent(intent);
            setWakefulIntent(intent, true);
            if (!wakefulIntent) {
                StatsUtils.wakeLock.acquire(StatsUtils.wakeLockTimeout);
            }
            // Releases the count taken above once the task returned for this intent completes.
            handler.getTask(intent).addOnCompleteListener(task -> completeWakefulIntent(intent));
        }
    }

    private static void setWakefulIntent(Intent intent, final boolean b) {
        intent.putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", b);
    }

    static boolean isWakefulIntent(Intent intent) {
        return intent.getBooleanExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false);
    }

    /**
     * Clears the mark before releasing so a repeated call for the same intent finds it unmarked
     * and does nothing; an intent never marked is ignored too.
     */
    static void completeWakefulIntent(Intent intent) {
        synchronized (lock) {
            if (StatsUtils.wakeLock != null && isWakefulIntent(intent)) {
                setWakefulIntent(intent, false);
                StatsUtils.wakeLock.release();
            }
        }
    }
}
