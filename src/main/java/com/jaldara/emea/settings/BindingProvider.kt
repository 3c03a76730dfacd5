/*
 * Turns a fragment into its settings view binding through a one-argument function.
 */
package com.jaldara.emea.settings

import androidx.fragment.app.Fragment
import com.jaldara.emea.databinding.FragmentSettingsBinding as SettingsBinding

class BindingProvider : Function1<Fragment, SettingsBinding> {

    override fun invoke(fragment: Fragment) = getBinding(fragment)

    fun getBinding(fragment: Fragment): SettingsBinding {
        // requireView throws when the fragment has no view at that moment.
        return SettingsBinding.bind(fragment.requireView())
    }
}
