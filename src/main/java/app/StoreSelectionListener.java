/*
 * Callback that receives the NearbyStoreViewData of a selected store.
 */
package app;

import com.jaldara.emea.stores_kmm.data.vo.NearbyStoreViewData;

public interface StoreSelectionListener {

    void onStoreSelected(NearbyStoreViewData payload);
}
