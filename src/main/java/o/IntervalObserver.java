/*
 * Adapts a value-change callback into a call to LocationBias.handleIntervalChange. It forwards the
 * interval, fragment, bias, launcher and tag fixed at construction, together with each new value
 * cast to a Pair. Each onChanged call also rewrites a static counter.
 */
package o;

import androidx.fragment.app.Fragment;

import kotlin.Pair;

public final class IntervalObserver implements ValueObserver {
    /**
     * sequenceIndex is private, starts at 1 and is never assigned, so every sum below uses 1.
     */
    private static int sequenceCounter;
    private static int sequenceIndex = 1;
    public final TimeInterval interval;
    public final Fragment fragment;
    public final LocationBias bias;
    public final androidx.activity.result.ActivityResultLauncher launcher;
    public final String tag;

    public IntervalObserver(final TimeInterval interval, final Fragment fragment, final LocationBias bias, final androidx.activity.result.ActivityResultLauncher launcher, final String tag) {
        this.interval = interval;
        this.fragment = fragment;
        this.bias = bias;
        this.launcher = launcher;
        this.tag = tag;
    }

    @Override
    public final void onChanged(final Object o) {
        final int n = sequenceIndex + 53;
        sequenceCounter = n % 128;
        // The value must be a Pair or null; any other type throws ClassCastException before the
        // handler runs.
        LocationBias.handleIntervalChange(interval, fragment, bias, launcher, tag, (Pair) o);
        // With sequenceIndex fixed at 1, n2 is always 84, which is even, so the branch below is
        // never taken and sequenceCounter ends at 84.
        final int n2 = sequenceIndex + 83;
        sequenceCounter = n2 % 128;
        if (n2 % 2 != 0) {
            // Deliberately fails on this path
            ((Object) null).hashCode();
        }
    }
}
