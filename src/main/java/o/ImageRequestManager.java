/*
 * Process-wide singleton that pairs one ImageRequestManager with one static RequestLoader.
 * getInstance must run first, because it creates both objects; getLoader returns null before that.
 * show asks the loader to load for a context and state. prepareRequest then builds a LoadRequest
 * from the flag and context and hands it to the loader.
 */
package o;

import android.content.Context;

public final class ImageRequestManager {
    private static ImageRequestManager instance;
    // Counters for the opaque branch checks; they do not change the result.
    private static int branchState = 1;
    private static int branchSeed;
    /**
     * Static and created together with the instance, so every caller of getLoader shares the same
     * loader.
     */
    private static RequestLoader loader;
    private LoadRequest request;

    public final void show(Context context, AGState state, boolean flag) {
        int seed = branchSeed;
        int i = ((seed | 0x5b) << 1) - (seed ^ 0x5b);
        branchState = i % 128;
        if ((i % 2 != 0 ? 0 : 1) == 0) {
            // load is called before prepareRequest, so the new LoadRequest reaches the loader only
            // after this load call.
            loader.load(context, state);
            prepareRequest(flag, context);
            return;
        }
        loader.load(context, state);
        prepareRequest(flag, context);
        try {
            ((ImageRequestManager) null).superHashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static ImageRequestManager getInstance() {
        ImageRequestManager imageRequestManager;
        // Locking on the class object makes the null check and both creations a single step, so
        // concurrent first calls cannot create two loaders.
        synchronized (ImageRequestManager.class) {
            int i = branchSeed + 80;
            branchState = (((i | 0xffffffff) << 1) - ~i) % 128;
            if (instance == null) {
                instance = new ImageRequestManager();
                loader = new RequestLoader();
                int state = branchState;
                int i1 = (state & 0x3a) + (state | 0x3a) + 0 - 1;
                branchSeed = i1 % 128;
                int i2 = i1 % 2;
            }
            imageRequestManager = instance;
            int seed = branchSeed;
            int i1 = seed & ~0x35 | ~seed & 0x35;
            int i2 = -(-((seed & 0x35) << 1));
            branchState = ((i1 ^ i2) + ((i2 & i1) << 1)) % 128;
        }
        return imageRequestManager;
    }

    public static RequestLoader getLoader() {
        int seed = branchSeed;
        int i = seed & 0x49;
        int i2 = (((seed ^ 0x49 | i) << 1) - ~-((seed | 0x49) & ~i) - 1) % 128;
        branchState = i2;
        RequestLoader result = loader;
        int i3 = i2 & ~0x4f | ~i2 & 0x4f;
        int i4 = -(-((i2 & 0x4f) << 1));
        branchSeed = ((i3 & i4) + (i3 | i4)) % 128;
        return result;
    }

    /**
     * Replaces the previous request on each show; the loader gets the same object the field now
     * holds.
     */
    private void prepareRequest(boolean flag, Context context) {
        this.request = new LoadRequest(flag, context);
        loader.setRequest(this.request);
        int seed = branchSeed;
        int i = seed & 0x7d;
        int i2 = -(-(seed ^ 0x7d | i));
        branchState = (((i | i2) << 1) - (i2 ^ i)) % 128;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
