/*
 * Binds BottomSheetHeaderBinding onto a fragment's existing root view and returns it as a
 * ViewBinding.
 */
package com.jaldara.emea.cards.reload.bottomsheets

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function1
import androidx.viewbinding.ViewBinding as FragmentBinding
import com.jaldara.emea.databinding.BottomSheetHeaderBinding as SecondaryReloadBinding

class ReloadBottomSheetFragmentLambda8 : Function1<Fragment, FragmentBinding> {
    override fun invoke(receiver: Fragment): FragmentBinding {
        val rootView = receiver.requireView()
        // The generated bind looks up the header views inside this root and throws if a required
        // view is absent.
        return SecondaryReloadBinding.bind(rootView) as FragmentBinding
    }
}
