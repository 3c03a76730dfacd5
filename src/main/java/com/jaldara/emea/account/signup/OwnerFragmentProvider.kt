/*
 * Supplies a fixed owner fragment on demand through a no-argument function.
 */
package com.jaldara.emea.account.signup

import androidx.fragment.app.Fragment

class OwnerFragmentProvider(private val ownerFragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return this.ownerFragment
    }
}
