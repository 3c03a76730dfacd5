/*
 * Passes each observed change on to the billing address fragment it was built with, handing the
 * new value as a Boolean to the fragment's static state handler.
 */
package common;

import com.jaldara.emea.payments.billingaddress.BillingAddressFragment;

public final class BillingAddressObserver implements ChangeObserver {
    private static int sCounter = 1;
    private static int sIndex;
    public final BillingAddressFragment fragment;

    public BillingAddressObserver(BillingAddressFragment billingAddressFragment) {
        this.fragment = billingAddressFragment;
    }

    @Override // common.ChangeObserver
    public final void onChanged(Object obj) {
        int i = sIndex + 83;
        sCounter = i % 128;
        // The value is cast to Boolean, so a payload of any other type throws ClassCastException
        // before the fragment sees it.
        BillingAddressFragment.onStateChanged(this.fragment, (Boolean) obj);
        int i2 = sIndex + 67;
        sCounter = i2 % 128;
        if (!(i2 % 2 == 0)) {
            return;
        }
        throw null;
    }
}
