package o;

import com.jaldara.emea.order_kmm.data.vo.FavouriteProductViewData;

/**
 * Forwards each favourite product change to rotation.applyTitle, always with the flat given at
 * construction.
 */
public final class title implements PatternItem.ViewDataListener {
    // Counters that steer the opaque branch below; the throwing path is not meant to run.
    private static int branchSeed = 0;
    private static int branchState = 1;
    public final flat flat;

    public title(flat flat) {
        this.flat = flat;
    }

    @Override // o.PatternItem.ViewDataListener
    public final void onViewDataChanged(FavouriteProductViewData favouriteProductViewData) {
        int i = branchState + 57;
        branchSeed = i % 128;
        boolean odd = i % 2 != 0;
        rotation.applyTitle(this.flat, favouriteProductViewData);
        if (odd) {
            int length = ((Object[]) null).length;
        }
        int next = branchSeed + 37;
        branchState = next % 128;
    }
}
