/*
 * Holds a favourites adapter and one product's view data, and on each click passes both, with the
 * clicked view, to FavouritesAdapter.onRemoveClick.
 */
package app;

import android.view.View;

import com.jaldara.emea.order_kmm.data.vo.FavouriteProductViewData;

public final class ItemRemoveListener implements View.OnClickListener {
    private static int state = 1;
    private static int seed;
    public final FavouritesAdapter owner;
    public final FavouriteProductViewData data;

    /**
     * Both references are kept as given and passed unchanged on every click.
     */
    public ItemRemoveListener(FavouritesAdapter favouritesAdapter, FavouriteProductViewData favouriteProductViewData) {
        this.owner = favouritesAdapter;
        this.data = favouriteProductViewData;
    }

    @Override
    public final void onClick(View view) {
        int i = seed + 81;
        state = i % 128;
        int i1 = i % 2;
        FavouritesAdapter.onRemoveClick(this.owner, this.data, view);
        int i2 = state + 71;
        seed = i2 % 128;
        if (i2 % 2 == 0) {
            return;
        }
        ((Object) null).hashCode();
    }
}
