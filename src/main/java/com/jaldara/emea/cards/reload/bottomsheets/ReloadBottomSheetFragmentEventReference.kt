/*
 * Wraps a receiver as a one-argument function: invoking it with an Int passes that Int to
 * selectPaymentMethod on the receiver.
 */
package com.jaldara.emea.cards.reload.bottomsheets

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import common.ReloadViewModel as ReloadBottomSheetViewModel

// Bound reference to ReloadBottomSheetViewModel.selectPaymentMethod(Int)
internal class ReloadBottomSheetFragmentEventReference(receiver: Any?) : FunctionReferenceImpl(1, receiver, ReloadBottomSheetViewModel::class.java, "selectPaymentMethod", "selectPaymentMethod(I)V", 0), Function1<Int, Any?> {

    /**
     * The receiver is cast on every call, so a receiver of another type fails here; the result is
     * always Unit.
     */
    override fun invoke(code: Int): Any? = Unit.also {
        (this.receiver as ReloadBottomSheetViewModel).selectPaymentMethod(code)
    }
}
