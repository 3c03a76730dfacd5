/*
 * Holds a product grid adapter and one order-menu product, and on each click passes both, with the
 * clicked view, to ProductGridAdapter.onProductClick.
 */
package app;

import common.ProductGridAdapter;

import android.view.View;

import com.jaldara.emea.order_kmm.data.vo.OrderMenuProduct;

public final class OrderMenuProductClickListener implements View.OnClickListener {
    private static int seed = 1;
    private static int state;
    public final ProductGridAdapter rows;
    public final OrderMenuProduct product;

    /**
     * Both references are kept as given and passed unchanged on every click.
     */
    public OrderMenuProductClickListener(ProductGridAdapter orderMenuAdapter, OrderMenuProduct orderMenuProduct) {
        this.rows = orderMenuAdapter;
        this.product = orderMenuProduct;
    }

    @Override
    public final void onClick(View view) {
        int i = seed + 13;
        state = i % 128;
        int i1 = i % 2;
        ProductGridAdapter.onProductClick(this.rows, this.product, view);
        int i2 = seed + 1;
        state = i2 % 128;
        if (i2 % 2 == 0) {
            return;
        }
        int i3 = 55 / 0;
    }
}
