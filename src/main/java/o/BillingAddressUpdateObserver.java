/*
 * LiveData observer that passes each emitted value, cast to BillingAddressDTO, to
 * BillingAddressFragment.onAddressUpdated together with the stored fragment. Static counters
 * shared by all instances advance on every change.
 */
package o;

import androidx.lifecycle.Observer;
import com.jaldara.emea.base_kmm.data.vo.BillingAddressDTO;
import com.jaldara.emea.payments.billingaddress.BillingAddressFragment;

public final class BillingAddressUpdateObserver implements Observer {
    private static int stateStep = 1;
    private static int changeCounter;
    public final BillingAddressFragment fragment;

    public BillingAddressUpdateObserver(BillingAddressFragment billingAddressFragment) {
        this.fragment = billingAddressFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // From the initial stateStep of 1, the sum is 70, so changeCounter becomes 70. The second
        // step then gives 70 + 103 = 173, so stateStep becomes 45.
        int i = stateStep + 69;
        changeCounter = i % 128;
        int i2 = i % 2;
        // A value of any other type throws ClassCastException here, after the first counter update
        // and before the second.
        BillingAddressFragment.onAddressUpdated(this.fragment, (BillingAddressDTO) obj);
        int i3 = changeCounter + 103;
        stateStep = i3 % 128;
        int i4 = i3 % 2;
    }
}
