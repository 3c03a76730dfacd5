/*
 * Supplies the fragment it was built with, unchanged, on each call.
 */
package com.jaldara.emea.payments.billingaddress

import androidx.fragment.app.Fragment

class `BillingAddressFragment$4`(private val fragment: Fragment) : () -> Fragment {
    override operator fun invoke(): Fragment = fragment
}
