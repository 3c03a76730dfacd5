/*
 * Maps a fragment to the billing address binding built from the root view found by id in its
 * current view.
 */
package com.jaldara.emea.payments.billingaddress

import android.view.View
import androidx.fragment.app.Fragment
import com.jaldara.emea.payments.databinding.FragmentBillingAddressBinding as BillingAddressBinder
import com.jaldara.emea.payments.databinding.FragmentBillingAddressBinding as BillingAddressBinding
import shared.R

// Binds the billing address views found under the fragment's root view.
class `BillingAddressFragment$1` : Function1<Fragment, BillingAddressBinding> {
    override operator fun invoke(fragment: Fragment): BillingAddressBinding {
        // requireView throws when the fragment has no view, so invoke this only while its view
        // exists.
        return BillingAddressBinder.bind(fragment.requireView().findViewById<View>(R.id.billingAddressRoot))
    }
}
