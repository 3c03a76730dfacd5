package o;

import android.content.Intent;
import com.google.android.gms.tasks.Task;

/**
 * Hands an intent on and gives the task that completes when it has been handled
 * (StatsUtils.startWakefulTask releases its wake lock then).
 */
interface IntentHandler {
    Task<?> getTask(Intent intent);
}
