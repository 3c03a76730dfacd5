/*
 * Binds the home layout to a fragment's view; requireView throws if the fragment currently has no
 * view.
 */
package com.jaldara.emea.home

import androidx.fragment.app.Fragment
import o.FragmentHomeBinding as HomeBinding

class FragmentViewMapper : (Fragment) -> HomeBinding {
    override fun invoke(fragment: Fragment): HomeBinding = bind(fragment)

    fun bind(fragment: Fragment): HomeBinding {
        return HomeBinding.bind(fragment.requireView())
    }
}
