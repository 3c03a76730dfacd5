/*
 * Relays AppBarLayout offset changes, meaning the layout together with its vertical offset, to
 * ProductDetailFragment.handleOffsetChanged for the fragment held here.
 */
package app;

import com.google.android.material.appbar.AppBarLayout;
import com.jaldara.emea.order.productdetail.presentation.ProductDetailFragment;

public final class ProductDetailOffsetChangedListener implements AppBarLayout.OnOffsetChangedListener {

    private static int sequenceA;

    private static int sequenceB = 1;
    public final ProductDetailFragment fragment;

    public ProductDetailOffsetChangedListener(ProductDetailFragment productDetailFragment) {
        this.fragment = productDetailFragment;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        int i2 = sequenceB + 25;
        sequenceA = i2 % 128;
        int i3 = i2 % 2;
        // The offset goes through unchanged; AppBarLayout reports 0 when fully expanded and
        // increasingly negative values as it collapses.
        ProductDetailFragment.handleOffsetChanged(this.fragment, appBarLayout, i);
        int i4 = sequenceA + 55;
        sequenceB = i4 % 128;
        if (i4 % 2 != 0) {
            return;
        }
        Object obj = null;
        obj.hashCode();
    }
}
