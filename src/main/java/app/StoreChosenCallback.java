/*
 * Implements Cap so that its asInterface call passes the chosen nearby store to
 * PickStoreFragment.handleStoreChosen, on the fragment given to the constructor.
 */
package app;

import com.jaldara.emea.order.revieworder.PickStoreFragment;
import com.jaldara.emea.stores_kmm.data.vo.NearbyStoreViewData;

import o.Cap;

public final class StoreChosenCallback implements Cap {
    private static int stateIndex = 1;
    private static int stateSeed = 0;
    public final PickStoreFragment fragment;

    @Override
    public final void asInterface(NearbyStoreViewData nearbyStoreViewData) {
        // The counter updates before and after the call keep values in 0..127 and do not change
        // which store is handed over.
        int i = stateSeed + 85;
        stateIndex = i % 128;
        PickStoreFragment.handleStoreChosen(this.fragment, nearbyStoreViewData);
        int i2 = stateIndex + 57;
        stateSeed = i2 % 128;
    }

    public StoreChosenCallback(PickStoreFragment pickStoreFragment) {
        this.fragment = pickStoreFragment;
    }
}
