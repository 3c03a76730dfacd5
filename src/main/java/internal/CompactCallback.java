package internal;

import io.realm.kotlin.CompactOnLaunchCallback;

public final class CompactCallback implements CompactOnLaunchCallback {
    // Opaque counters that only steer the branch choices below.
    private static int flowState = 0;
    private static int flowSeed = 1;

    @Override
    public final boolean shouldCompact(long j, long j2) {
        int i = flowSeed + 61;
        flowState = i % 128;
        int i2 = i % 2;
        // The compaction decision is made by RealmOpener.isExceeded with both arguments
        // unchanged, and its result is returned as is.
        boolean compact = app.RealmOpener.isExceeded(j, j2);
        if (i2 != 0) {
            try {
                int i3 = 15 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return compact;
    }
}
