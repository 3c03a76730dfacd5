/*
 * Forwards each observed change to StoreDetailFragment.showLoadingState for the fragment given at
 * construction, casting the value to CurrentLocationRequest. Both parity branches make the same
 * call.
 */
package o;

import com.jaldara.emea.features.stores.storedetails.StoreDetailFragment;

public final class Dot implements ChangeObserver {
    private static int seed = 0;
    private static int state = 1;
    public final StoreDetailFragment fragment;

    public Dot(StoreDetailFragment storeDetailFragment) {
        this.fragment = storeDetailFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // With state at its initial 1, i is 98, so the even branch runs; seed + 115 is then 213,
        // giving state 85.
        int i = state + 97;
        seed = i % 128;
        if (i % 2 != 0) {
            StoreDetailFragment storeDetailFragment = this.fragment;
            StoreDetailFragment.showLoadingState(storeDetailFragment, (CurrentLocationRequest) obj);
            ((Object) null).hashCode();
        } else {
            StoreDetailFragment.showLoadingState(this.fragment, (CurrentLocationRequest) obj);
        }
        int i2 = seed + 115;
        state = i2 % 128;
        if (i2 % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
    }
}
