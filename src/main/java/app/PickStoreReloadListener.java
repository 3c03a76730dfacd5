/*
 * Passes each reload event to PickStoreFragment.reloadStores for the fragment given at
 * construction.
 */
package app;

import com.jaldara.emea.order.revieworder.PickStoreFragment;

public final class PickStoreReloadListener implements ReloadListener {

    private static int sequenceE;

    private static int sequenceF = 1;
    public final PickStoreFragment fragment;

    public PickStoreReloadListener(PickStoreFragment pickStoreFragment) {
        this.fragment = pickStoreFragment;
    }

    @Override
    public final void onReload() {
        int i = sequenceE + 111;
        sequenceF = i % 128;
        int i2 = i % 2;
        // The fragment is passed explicitly because reloadStores is called through the class, not
        // on an instance.
        PickStoreFragment.reloadStores(this.fragment);
        int i3 = sequenceF + 3;
        sequenceE = i3 % 128;
        int i4 = i3 % 2;
    }
}
