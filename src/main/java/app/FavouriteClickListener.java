/*
 * Holds an adapter and one favourite product's view data, and on each click passes both, with the
 * clicked view, to FavouriteProductsAdapter.onProductClick.
 */
package app;

import android.view.View;

import com.jaldara.emea.order_kmm.data.vo.FavouriteProductViewData;

public final class FavouriteClickListener implements View.OnClickListener {
    private static int state;
    private static int seed = 1;
    public final FavouriteProductsAdapter owner;
    public final FavouriteProductViewData data;

    /**
     * Both references are kept as given and passed unchanged on every click.
     */
    public FavouriteClickListener(FavouriteProductsAdapter favouritesAdapter, FavouriteProductViewData favouriteProductViewData) {
        this.owner = favouritesAdapter;
        this.data = favouriteProductViewData;
    }

    @Override
    public final void onClick(View view) {
        int i = seed + 49;
        state = i % 128;
        int i1 = i % 2;
        FavouriteProductsAdapter.onProductClick(this.owner, this.data, view);
        int i2 = seed + 63;
        state = i2 % 128;
        int i3 = i2 % 2;
    }
}
