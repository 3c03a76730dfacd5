package com.jaldara.emea.order.revieworder

/**
 * Resolves the amount at the given index and tells the presenter of
 * PaymentOptionsBottomSheetFragment to select it.
 */
internal class AmountSelectionListener(
    private val amounts: List<Double>,
    private val fragment: PaymentOptionsBottomSheetFragment
) : Function1<Int, Unit> {

    override fun invoke(p1: Int) {
        // An index outside amounts throws IndexOutOfBoundsException before the presenter is told.
        val amount = amounts[p1]
        fragment.presenter.onAmountSelected(amount)
    }
}
