/*
 * Forwards each click to ProductDetailFragment.handleClick, passing the clicked view along with
 * the fragment captured at construction.
 */
package app;

import android.view.View;

import com.jaldara.emea.order.productdetail.presentation.ProductDetailFragment;

public final class ProductDetailClickListener implements View.OnClickListener {

    private static int sequenceA;

    private static int sequenceB = 1;
    public final ProductDetailFragment fragment;

    public ProductDetailClickListener(ProductDetailFragment productDetailFragment) {
        this.fragment = productDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = sequenceB + 109;
        sequenceA = i % 128;
        int i2 = i % 2;
        // handleClick is called through the class, so the fragment must be passed in as an
        // argument.
        ProductDetailFragment.handleClick(this.fragment, view);
        int i3 = sequenceB + 73;
        sequenceA = i3 % 128;
        if (i3 % 2 != 0) {
            Object[] arr = null;
            int length = arr.length;
        }
    }
}
