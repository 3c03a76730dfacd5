/*
 * Observer that takes each changed value, casts it to Boolean and hands it with the fragment given
 * at construction to the fragment's static address-validity setter.
 */
package o;

import com.jaldara.emea.payments.billingaddress.BillingAddressFragment;

public final class BillingAddressObserver implements ValueObserver {
    private static int index;
    private static int sequence = 1;
    public final BillingAddressFragment fragment;

    @Override
    public final void onChanged(Object o) {
        try {
            int n = sequence;
            n = (n + 77) % 128;
            index = n;
            n %= 2;
            // A value that is not a Boolean throws ClassCastException here, and the catch block
            // rethrows it unchanged.
            BillingAddressFragment.setAddressValid(this.fragment, (Boolean) o);
            n = index;
            n = (n + 87) % 128;
            sequence = n;
            n %= 2;
            return;
        }
        catch (Exception exception2) {
            throw exception2;
        }
    }

    public BillingAddressObserver(BillingAddressFragment billingAddressFragment) {
        this.fragment = billingAddressFragment;
    }
}
