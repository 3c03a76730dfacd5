/*
 * Binds a BottomSheetEditAutoreloadBinding to a fragment's root view and returns it as a
 * ViewBinding. Invoking the instance gives the same result as calling resolve.
 */
package com.jaldara.emea.cards.autoReload

import androidx.fragment.app.Fragment
import com.jaldara.emea.cards.databinding.BottomSheetEditAutoreloadBinding as SettingsViewBinder
import androidx.viewbinding.ViewBinding as StatsView

class StatsViewResolver : Function1<Fragment, StatsView> {

    /** Binds a [StatsView] to the fragment's root view. */
    fun resolve(fragment: Fragment): StatsView =
        SettingsViewBinder.bind(fragment.requireView()) as StatsView

    /**
     * Lets the resolver be passed wherever a (Fragment) -> ViewBinding function is expected.
     */
    override fun invoke(fragment: Fragment): StatsView =
        resolve(fragment)
}
