/*
 * Implements FragmentAction by passing the stored fragment to StoresFragment.handleAction on each
 * asInterface call, while stepping two static counters that every instance shares.
 */
package o;

import com.jaldara.emea.features.stores.StoresFragment;

public final class IStreetViewPanoramaViewDelegate implements FragmentAction {
    private static int guard = 0;
    private static int guardNext = 1;
    public final StoresFragment fragment;

    public IStreetViewPanoramaViewDelegate(StoresFragment storesFragment) {
        try {
            this.fragment = storesFragment;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public final void asInterface() {
        // Both counters stay in 0..127; from the starting guardNext of 1, the first call sets
        // guard to 16 and then guardNext to 111.
        int i = guardNext + 15;
        guard = i % 128;
        int i2 = i % 2;
        StoresFragment.handleAction(this.fragment);
        try {
            int i3 = guard + 95;
            guardNext = i3 % 128;
            int i4 = i3 % 2;
        } catch (Exception e) {
            throw e;
        }
    }
}
