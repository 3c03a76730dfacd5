/*
 * Forwards a store picked from a nearby-store list to PickStoreFragment.selectStore, for the
 * fragment captured at construction.
 */
package app;

import com.jaldara.emea.order.revieworder.PickStoreFragment;
import com.jaldara.emea.stores_kmm.data.vo.NearbyStoreViewData;

public final class SelectStoreCallback implements StoreSelectionListener {
    /**
     * Both counters are rewritten modulo 128 on each selection, but neither value changes what
     * onStoreSelected passes on.
     */
    private static int stateSeed = 0;
    private static int stateIndex = 1;
    public final PickStoreFragment fragment;

    public SelectStoreCallback(PickStoreFragment pickStoreFragment) {
        this.fragment = pickStoreFragment;
    }

    @Override
    public final void onStoreSelected(NearbyStoreViewData nearbyStoreViewData) {
        int i = stateIndex + 121;
        stateSeed = i % 128;
        PickStoreFragment.selectStore(this.fragment, nearbyStoreViewData);
        int i2 = stateIndex + 55;
        stateSeed = i2 % 128;
    }
}
