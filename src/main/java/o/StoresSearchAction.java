/*
 * Runs a search refresh on the captured StoresFragment when the MapCallbacks action fires; both
 * branches call refreshSearch, and the counter's parity affects only what follows.
 */
package o;

import com.jaldara.emea.features.stores.StoresFragment;

public final class StoresSearchAction implements MapCallbacks.Action {

    private static int savedState = 0;
    private static int state = 1;
    public final StoresFragment fragment;

    public StoresSearchAction(StoresFragment storesFragment) {
        this.fragment = storesFragment;
    }

    @Override
    public final void run() {

        // savedState stays 0 in this class, so state is 29, which is odd, and the else branch
        // runs.
        state = (savedState + 29) % 128;

        if ((state % 2) == 0) {
            StoresFragment.refreshSearch(fragment);
            // Throws an ArithmeticException when the counter is even.
            int i2 = 9 / 0;
        } else {
            StoresFragment.refreshSearch(fragment);
        }
    }
}
