/*
 * Forwards a click on a nearby store to StoresFragment.openDirections, passing the fragment and
 * store captured at construction along with the clicked view. Every instance shares the two static
 * counters, which are recomputed modulo 128 on each click.
 */
package o;

import android.view.View;

import com.jaldara.emea.features.stores.StoresFragment;
import com.jaldara.emea.stores_kmm.data.vo.NearbyStoreViewData;

public final class NearbyStoreClickListener implements View.OnClickListener {

    private static int savedState = 0;
    private static int state = 1;
    public final StoresFragment fragment;
    public final NearbyStoreViewData store;

    public NearbyStoreClickListener(StoresFragment fragment, NearbyStoreViewData store) {
        this.fragment = fragment;
        this.store = store;
    }

    @Override
    public final void onClick(View view) {

        try {
            // This class never writes savedState, so state becomes 119 here on every click.
            state = (savedState + 119) % 128;

            int i = state % 2;
        } catch (Exception exception) {
            throw exception;
        }

        StoresFragment.openDirections(this.fragment, this.store, view);

        // In the same way, 0 + 5 leaves state at 5 after the call.
        state = (savedState + 5) % 128;
        int i2 = state % 2;
    }
}
