/*
 * Forwards each click to the static onViewClicked handler of the fragment given at construction,
 * and advances the static counters sIndex and sTemp, which every instance shares.
 */
package app;

import android.view.View;

import com.jaldara.emea.payments.billingaddress.BillingAddressFragment;

public final class BillingAddressClickListener implements View.OnClickListener {
    private static int sIndex = 1;
    private static int sTemp;
    /**
     * Set once in the constructor and passed as the first argument, because the handler is static.
     */
    public final BillingAddressFragment fragment;

    public BillingAddressClickListener(BillingAddressFragment billingAddressFragment) {
        this.fragment = billingAddressFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = sIndex + 31;
        sTemp = i % 128;
        boolean z = i % 2 == 0;
        BillingAddressFragment.onViewClicked(this.fragment, view);
        // Rolling counters; the null dereference below only runs when the sum is even.
        int i2 = sTemp + 1;
        sIndex = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }
}
