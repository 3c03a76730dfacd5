/*
 * Click listener that passes the clicked view, along with the ViewHolder it was built with, to
 * getOfferWalletObject.ViewHolder.IPackageStatsObserver.
 */
package o;

import android.view.View;

public final class getBalanceCurrencyCode implements View.OnClickListener {
    private static int stateCounter = 1;
    private static int stateFlag = 0;
    public final getOfferWalletObject.ViewHolder listener;

    public getBalanceCurrencyCode(getOfferWalletObject.ViewHolder viewHolder) {
        this.listener = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        boolean isOdd = true;
        // stateCounter starts at 1 and nothing in this class writes it, so this is (1 + 61) % 128
        // = 62; 62 is even, so isOdd becomes false and the else branch runs.
        stateFlag = (stateCounter + 61) % 128;
        if ((stateCounter + 61) % 128 % 2 == 0) {
            isOdd = false;
        }
        if (isOdd) {
            getOfferWalletObject.ViewHolder.IPackageStatsObserver(this.listener, view);
            Object obj = null;
            obj.hashCode();
        } else {
            // Passes the stored ViewHolder and the clicked view on unchanged.
            getOfferWalletObject.ViewHolder.IPackageStatsObserver(this.listener, view);
        }
    }
}
