/*
 * Receives an activity result, casts it to Boolean and passes it to MainActivity.ignoreResult.
 */
package o;

import com.jaldara.emea.main.MainActivity;

public final class InboxResultCallback implements androidx.activity.result.ActivityResultCallback {
    // Obfuscation counters, updated on each call.
    private static int sequenceBase = 1;
    private static int sequenceIndex;

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        int i = sequenceBase + 3;
        sequenceIndex = i % 128;
        if (i % 2 != 0) {
            // A result that is not a Boolean fails the cast with ClassCastException before
            // ignoreResult runs; null passes the cast.
            MainActivity.ignoreResult((Boolean) obj);
            Object nothing = null;
            nothing.hashCode();
            return;
        }
        MainActivity.ignoreResult((Boolean) obj);
    }
}
