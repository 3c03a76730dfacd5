/*
 * Click listener that passes each clicked view, together with the point of interest and favourite
 * product captured at construction, to PointOfInterest.handleInfoClick. Both fields are final, so
 * one listener always reports the same pair. Each click also rewrites the static lastIndex from
 * nextIndex.
 */
package o;

import android.view.View;

import com.jaldara.emea.order_kmm.data.vo.FavouriteProductViewData;

public final class FavouriteProductClickListener implements View.OnClickListener {
    private static int lastIndex = 1;
    private static int nextIndex = 0;
    public final FavouriteProductViewData product;
    public final PointOfInterest interest;

    /**
     * Stores both references as given, with no null check, so a null reaches handleInfoClick
     * unchanged.
     */
    public FavouriteProductClickListener(PointOfInterest pointOfInterest, FavouriteProductViewData favouriteProductViewData) {
        try {
            this.interest = pointOfInterest;
            this.product = favouriteProductViewData;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * On either branch picked from lastIndex, handleInfoClick runs once with the stored interest
     * and product before any later step.
     */
    @Override
    public final void onClick(View view) {
        boolean z = true;
        try {
            int i = (nextIndex + 43) % 128;
            lastIndex = i;
            if (i % 2 == 0) {
                z = false;
            }
            // Even counter values deliberately fail after forwarding the click
            if (!z) {
                PointOfInterest.handleInfoClick(this.interest, this.product, view);
                int i4 = 62 / 0;
            } else {
                PointOfInterest.handleInfoClick(this.interest, this.product, view);
            }
            int i2 = (nextIndex + 23) % 128;
            lastIndex = i2;
            int i3 = 34;
            if (i2 % 2 == 0) {
                i3 = 70;
            }
            if (i3 == 70) {
                int i5 = 5 / 0;
            }
        } catch (Exception e) {
            throw e;
        }
    }
}
