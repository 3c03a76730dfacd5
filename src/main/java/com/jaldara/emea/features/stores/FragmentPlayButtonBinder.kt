/*
 * Builds the stores view binding from a fragment's root view, and requireView throws if that view
 * does not exist yet.
 */
package com.jaldara.emea.features.stores

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function1
import common.FragmentStoresBinding as StoresViewBinding

class FragmentPlayButtonBinder : Function1<Fragment, StoresViewBinding?> {
    override fun invoke(requireView: Fragment): StoresViewBinding {
        return StoresViewBinding.bind(requireView.requireView())
    }
}
