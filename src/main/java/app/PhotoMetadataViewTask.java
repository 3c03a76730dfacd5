/*
 * Runnable that passes its stored photo metadata and view to PhotoMetadata.handleView when run,
 * and advances two static counters.
 */
package app;

import android.view.View;

public final class PhotoMetadataViewTask implements Runnable {
    private static int seed;
    private static int state = 1;
    public final PhotoMetadata metadata;
    public final View view;

    public PhotoMetadataViewTask(PhotoMetadata metadata, View view) {
        this.metadata = metadata;
        this.view = view;
    }

    @Override
    public final void run() {
        int step = seed + 57;
        state = step % 128;
        int parity = step % 2;
        PhotoMetadata.handleView(metadata, view);
        // From seed 0 the first run gives step 57, nextStep 138 and seed 10; an even seed keeps
        // nextStep even, which skips the branch below.
        int nextStep = state + 81;
        seed = nextStep % 128;
        // Rolling counters; an odd step ends in a division by zero.
        if ((nextStep % 2 != 0 ? 0 : 1) != 1) {
            try {
                int trap = 68 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }
}
