/*
 * Single-method callback that receives a NearbyStoreViewData through onStoreSelected.
 */
package app;

import com.jaldara.emea.stores_kmm.data.vo.NearbyStoreViewData;

public interface OnNearbyStoreSelectedListener {
    void onStoreSelected(NearbyStoreViewData nearbyStoreViewData);
}
