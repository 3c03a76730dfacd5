/*
 * Runnable that calls StoreDetailRefresher.applyFavourite with the stored fragment and both flags
 * in constructor order, sharing static counters across instances.
 */
package o;

import com.jaldara.emea.features.stores.storedetails.StoreDetailFragment;
import com.jaldara.emea.features.stores.storedetails.StoreDetailRefresher;

public final class CustomCap implements Runnable {
    // Counters driving opaque control-flow checks; their values never change the outcome.
    private static int opaqueSeed = 1;
    private static int opaqueCounter;
    public final StoreDetailFragment fragment;
    /**
     * Passed second to applyFavourite, with secondFlag third.
     */
    public final boolean firstFlag;
    public final boolean secondFlag;

    public CustomCap(StoreDetailFragment storeDetailFragment, boolean z, boolean z2) {
        this.fragment = storeDetailFragment;
        this.firstFlag = z;
        this.secondFlag = z2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = opaqueSeed + 95;
        opaqueCounter = i % 128;
        int i1 = i % 2;
        StoreDetailRefresher.applyFavourite(this.fragment, this.firstFlag, this.secondFlag);
        int i2 = opaqueCounter + 89;
        opaqueSeed = i2 % 128;
        // opaqueSeed starts at 1 and stays odd, since odd + 95 is even, making opaqueCounter even
        // and i2 odd, so run always returns here; the first run gives 96, then 185, leaving
        // opaqueSeed 57.
        if ((i2 % 2 == 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }
}
