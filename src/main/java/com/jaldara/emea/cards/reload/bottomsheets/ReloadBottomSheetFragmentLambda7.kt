/*
 * Binds BottomSheetReloadBinding onto a fragment's existing root view and returns it as a
 * ViewBinding.
 */
package com.jaldara.emea.cards.reload.bottomsheets

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function1
import androidx.viewbinding.ViewBinding as FragmentBinding
import com.jaldara.emea.cards.databinding.BottomSheetReloadBinding as ReloadBottomSheetBinding

class ReloadBottomSheetFragmentLambda7 : Function1<Fragment, FragmentBinding> {
    override fun invoke(receiver: Fragment): FragmentBinding {
        // requireView throws when the fragment has no view, so invoke only between view creation
        // and destruction.
        val rootView = receiver.requireView()
        return ReloadBottomSheetBinding.bind(rootView) as FragmentBinding
    }
}
