/*
 * Click listener that forwards each click, together with the clicked view, to
 * ProductDetailFragment.handleClick for the fragment it holds.
 */
package common;

import android.view.View;

import com.jaldara.emea.order.productdetail.presentation.ProductDetailFragment;

public final class ProductDetailClickListener implements View.OnClickListener {
    private static int counter;
    private static int state = 1;
    public final ProductDetailFragment fragment;

    public ProductDetailClickListener(ProductDetailFragment productDetailFragment) {
        this.fragment = productDetailFragment;
    }

    @Override
    public final void onClick(View it) {
        // state is read but never assigned, so it stays 1 and this always gives 32.
        int i2 = state + 31;
        counter = i2 % 128;
        int i3 = i2 % 2;
        ProductDetailFragment.handleClick(this.fragment, it);
        // With state fixed at 1, i4 is always 38, so i4 % 2 is 0, the branch below never runs, and
        // counter ends each click at 38.
        int i4 = state + 37;
        counter = i4 % 128;
        if (i4 % 2 != 0) {
            // Throws a NullPointerException on purpose.
            int length = ((Object[]) null).length;
        }
    }
}
