/*
 * Turns a sheet state into a Boolean supplier that reports isRequired each time it is called.
 */
package com.jaldara.emea.order.revieworder

import shared.PaymentOptionsSheetState

internal class PaymentOptionsBottomSheetFragment34(private val bottomSheetState: PaymentOptionsSheetState) : () -> Boolean {
    override fun invoke(): Boolean = isSheetRequired()

    fun isSheetRequired(): Boolean {
        // The state is read on every call rather than once when the object is built.
        return bottomSheetState.isRequired()
    }
}
