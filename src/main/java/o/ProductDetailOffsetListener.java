/*
 * Forwards every app bar offset change, with the layout and its vertical offset, to the static
 * ProductDetailFragment.onAppBarOffsetChanged for the fragment given at construction.
 */
package o;

import com.google.android.material.appbar.AppBarLayout;
import com.jaldara.emea.order.productdetail.presentation.ProductDetailFragment;

public final class ProductDetailOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    private static int sCounter = 1;
    private static int sIndex;
    /**
     * Fragment passed back as the first argument on each offset change.
     */
    public final ProductDetailFragment productDetailFragment;

    public ProductDetailOffsetListener(ProductDetailFragment productDetailFragment) {
        this.productDetailFragment = productDetailFragment;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int before = sCounter + 51;
        sIndex = before % 128;
        int beforeParity = before % 2;
        ProductDetailFragment.onAppBarOffsetChanged(this.productDetailFragment, appBarLayout, verticalOffset);
        int after = sCounter + 19;
        sIndex = after % 128;
        int afterParity = after % 2;
    }
}
