package com.jaldara.emea.cards.reload.bottomsheets

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import common.ReloadBottomSheetViewModel

// Bound reference to ReloadBottomSheetViewModel.IPackageStatsObserver(Int)
internal class ReloadBottomSheetFragmentEventReference(receiver: Any?) : FunctionReferenceImpl(1, receiver, ReloadBottomSheetViewModel::class.java, "IPackageStatsObserver", "IPackageStatsObserver(I)V", 0), Function1<Int, Unit> {

    /**
     * Forwards code to the bound receiver; the cast throws if it isn't a
     * ReloadBottomSheetViewModel.
     */
    override fun invoke(code: Int) {
        (this.receiver as ReloadBottomSheetViewModel).IPackageStatsObserver(code)
    }
}
