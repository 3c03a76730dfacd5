/*
 * Relays each change notification to the stores screen's button-visibility update, passing the
 * callback and store list captured at construction together with the new value.
 */
package o;

import com.jaldara.emea.features.stores.StoresFragment;

import common.ChangeObserver;
import notifications.StoreList;
import notifications.StoreListContent;

public final class FavouritesStateObserver implements ChangeObserver {
    // Parity counters; the guard branch below throws when the parity is off.
    private static int guardSeed;
    private static int guardState = 1;
    public final StoreListContent callback;
    public final StoreList file;

    public FavouritesStateObserver(StoreListContent callback, StoreList file) {
        this.callback = callback;
        this.file = file;
    }

    @Override // o.ChangeObserver
    public final void onChanged(Object t) {
        int next = guardSeed + 31;
        guardState = next % 128;
        // The cast throws ClassCastException when the observed value is not a StoresViewState; a
        // null value passes the cast unchanged.
        StoresFragment.StoreTabSelectedListener.updateButtonVisibility(this.callback, this.file, (StoresViewState) t);
        int after = guardState + 23;
        guardSeed = after % 128;
        if (after % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }
}
