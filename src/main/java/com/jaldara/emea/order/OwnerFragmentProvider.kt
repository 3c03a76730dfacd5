/*
 * Returns the same fragment that was passed in at construction on every invoke.
 */
package com.jaldara.emea.order

import androidx.fragment.app.Fragment

class OwnerFragmentProvider(private val ownerFragment: Fragment) : Function0<Fragment> {
   override fun invoke(): Fragment {
      return this.ownerFragment
   }
}
