/*
 * Handles the map-ready signal from MapCallbacks by calling StoresFragment.onRefreshClick on the
 * captured fragment. Both branches make that call, and the parity of savedState, recomputed from
 * state modulo 128, decides only what follows it.
 */
package o;

import com.jaldara.emea.features.stores.StoresFragment;

public final class StoresMapReadyListener implements MapCallbacks.MapReadyListener {

    private static int savedState = 0;
    private static int state = 1;
    public final StoresFragment fragment;

    public StoresMapReadyListener(StoresFragment storesFragment) {
        try {
            this.fragment = storesFragment;
        } catch (Exception exception) {
            throw exception;
        }
    }

    @Override
    public final void onMapReady() {

        int i;
        try {
            // This class never writes state, so savedState is 36 on every call and the else branch
            // runs.
            savedState = (state + 35) % 128;

            i = savedState % 2;
        } catch (Exception exception) {
            throw exception;
        }

        if (i != 0) {
            StoresFragment.onRefreshClick(fragment);
            // Throws a NullPointerException when the counter is odd.
            Object obj = null;
            obj.hashCode();
        } else {
            StoresFragment.onRefreshClick(fragment);
        }
    }
}
