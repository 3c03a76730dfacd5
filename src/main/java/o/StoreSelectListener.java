/*
 * Forwards the chosen NearbyStoreViewData, along with the fragment it was built with, to
 * PickStoreFragment.selectStore.
 */
package o;

import com.jaldara.emea.order.revieworder.PickStoreFragment;
import com.jaldara.emea.stores_kmm.data.vo.NearbyStoreViewData;

public final class StoreSelectListener implements app.StoreSelectionListener {
  private static int stateCounter;
  private static int stateIndex = 1;

  public final PickStoreFragment fragment;

  public StoreSelectListener(PickStoreFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onStoreSelected(NearbyStoreViewData data) {
    stateIndex = (stateCounter + 115) % 128;
    // The data reaches selectStore exactly as received, with no check, so a null selection is
    // passed on as null.
    PickStoreFragment.selectStore(this.fragment, data);
    stateCounter = (stateIndex + 101) % 128;
  }
}
