/*
 * Turns a given fragment into a supplier that returns that same instance on every call.
 */
package com.jaldara.emea.order.revieworder

import androidx.fragment.app.Fragment

class PaymentOptionsBottomSheetFragment44(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = ownerFragment()

    fun ownerFragment(): Fragment = fragment
}
