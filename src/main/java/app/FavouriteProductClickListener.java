/*
 * Click listener bound to one FavouriteProductViewHolder and one FavouriteProductViewData at
 * construction; each click forwards both, with the clicked view, to the static
 * FavouriteProductViewHolder.onItemTapped.
 */
package app;

import android.view.View;

import com.jaldara.emea.order_kmm.data.vo.FavouriteProductViewData;

/**
 * Each click hands the presenter, this product's view data and the tapped view to
 * FavouriteProductViewHolder.onItemTapped.
 */
public final class FavouriteProductClickListener implements View.OnClickListener {
    /**
     * With seed at 1, onClick computes 40 and then 98, both even, so the first call branch runs
     * and the second check does nothing.
     */
    private static int seed = 1;
    private static int counter;
    /**
     * Public and final: set once by the constructor and passed unchanged to every onItemTapped
     * call.
     */
    public final FavouriteProductViewHolder presenter;
    public final FavouriteProductViewData data;

    public FavouriteProductClickListener(FavouriteProductViewHolder presenter, FavouriteProductViewData favouriteProductViewData) {
        try {
            this.presenter = presenter;
            this.data = favouriteProductViewData;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            FavouriteProductViewHolder presenter = this.presenter;
            FavouriteProductViewData data = this.data;
            // seed never changes, so the failing branches below are never taken
            int i = seed + 39;
            counter = i % 128;
            if (i % 2 == 0) {
                FavouriteProductViewHolder.onItemTapped(presenter, data, view);
            } else {
                FavouriteProductViewHolder.onItemTapped(presenter, data, view);
                int length = ((Object[]) null).length;
            }
            int i2 = seed + 97;
            counter = i2 % 128;
            if (i2 % 2 != 0) {
                int quotient = 79 / 0;
            }
        } catch (Throwable th) {
            throw th;
        }
    }
}
