/*
 * Wraps one fragment as a no-argument function returning that same instance on every call.
 */
package com.jaldara.emea.home

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke() = provideFragment()

    fun provideFragment(): Fragment = fragment
}
