/*
 * Supplier that returns the fragment given at construction on every invocation.
 */
package com.jaldara.emea.settings

import androidx.fragment.app.Fragment

class ParentFragmentProvider(private val fragment: Fragment)
    : Function0<Fragment> {

    override fun invoke(): Fragment {
        return getParent()
    }

    fun getParent() =
        fragment
}
