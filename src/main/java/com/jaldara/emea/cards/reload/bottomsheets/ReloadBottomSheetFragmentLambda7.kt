package com.jaldara.emea.cards.reload.bottomsheets

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function1
import common.FragmentBinding
import common.ReloadBottomSheetBinding

class ReloadBottomSheetFragmentLambda7 : Function1<Fragment, FragmentBinding> {
    override fun invoke(receiver: Fragment): FragmentBinding {
        // requireView throws IllegalStateException when the fragment currently has no view.
        val rootView = receiver.requireView()
        return ReloadBottomSheetBinding.bind(rootView) as FragmentBinding
    }
}
