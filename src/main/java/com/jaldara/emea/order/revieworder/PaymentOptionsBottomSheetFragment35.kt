package com.jaldara.emea.order.revieworder

import shared.PaymentOptionsSheetState

internal class PaymentOptionsBottomSheetFragment35(private val bottomSheetState: PaymentOptionsSheetState) : () -> Boolean {
    /**
     * Example: unlocked, not required, skipped gives false; unlocked, required, skipped gives
     * true.
     */
    override fun invoke(): Boolean = canShowSheet()

    // Never when locked; otherwise when required or not skipped.
    fun canShowSheet(): Boolean = !bottomSheetState.isLocked() && (bottomSheetState.isRequired() || !bottomSheetState.isSkipped())
}
