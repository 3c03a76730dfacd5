/*
 * Forwards each camera move, with its LatLngDTO position and float value, to
 * StoresFragment.onMapMoved for the stored fragment. Two static counters shared by every instance
 * pick a branch before and after that call.
 */
package o;

import com.jaldara.emea.base_kmm.data.vo.LatLngDTO;
import com.jaldara.emea.features.stores.StoresFragment;
import common.StoresMapController;

public final class StoresCameraMoveListener implements StoresMapController.CameraMoveListener {
    private static int guard = 0;
    private static int guardNext = 1;
    public final StoresFragment fragment;

    public StoresCameraMoveListener(StoresFragment storesFragment) {
        try {
            this.fragment = storesFragment;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public final void onCameraMoved(LatLngDTO latLngDTO, float f) {
        // From the starting guardNext of 1, i is 72, so guard becomes 72 and the even result takes
        // the else branch.
        int i = guardNext + 71;
        guard = i % 128;
        boolean z = true;
        if (i % 2 != 0) {
            StoresFragment storesFragment = this.fragment;
            StoresFragment.onMapMoved(storesFragment, latLngDTO, f);
            try {
                Object obj = null;
                obj.hashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            StoresFragment.onMapMoved(this.fragment, latLngDTO, f);
        }
        // In that same first call, i2 is 195, so guardNext becomes 67 and the odd result leaves z
        // false.
        int i2 = guard + 123;
        guardNext = i2 % 128;
        if (i2 % 2 != 0) {
            z = false;
        }
        if (z) {
            try {
                Object[] objArr = null;
                int length = objArr.length;
            } catch (Throwable e2) {
                throw e2;
            }
        }
    }
}
