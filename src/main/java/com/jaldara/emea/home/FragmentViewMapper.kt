package com.jaldara.emea.home

import androidx.fragment.app.Fragment
import o.HomeBinding
import o.StreetViewPanoramaOrientation

class FragmentViewMapper : (Fragment) -> HomeBinding {
    override fun invoke(fragment: Fragment): HomeBinding = bind(fragment)

    fun bind(fragment: Fragment): HomeBinding {
        // requireView() throws IllegalStateException if the fragment's view is not created yet or
        // already destroyed.
        return StreetViewPanoramaOrientation.Builder.bind(fragment.requireView()) as HomeBinding
    }
}
