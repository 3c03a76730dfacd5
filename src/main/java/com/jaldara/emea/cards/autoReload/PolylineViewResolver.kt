/*
 * Binds a BottomSheetHeaderBinding to a fragment's root view and hands it back as a plain
 * ViewBinding.
 */
package com.jaldara.emea.cards.autoReload

import androidx.fragment.app.Fragment
import com.jaldara.emea.databinding.BottomSheetHeaderBinding as PolylineViewBinder
import androidx.viewbinding.ViewBinding as StatsView

class PolylineViewResolver : Function1<Fragment, StatsView> {

    /**
     * requireView throws while the fragment has no view, so call this only after the view is
     * created.
     */
    fun resolve(fragment: Fragment): StatsView =
        (PolylineViewBinder.bind(fragment.requireView()) as StatsView)

    override fun invoke(fragment: Fragment): StatsView =
        resolve(fragment)
}
