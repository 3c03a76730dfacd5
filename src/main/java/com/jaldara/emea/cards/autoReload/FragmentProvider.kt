package com.jaldara.emea.cards.autoReload

import androidx.fragment.app.Fragment

/**
 * Always returns the same fragment and keeps it referenced while this provider lives.
 */
class FragmentProvider(private val fragment: Fragment) : () -> Fragment {

    /** Provides the [Fragment] this provider was created with. */
    fun provideFragment(): Fragment =
        fragment

    override fun invoke(): Fragment =
        provideFragment()
}
