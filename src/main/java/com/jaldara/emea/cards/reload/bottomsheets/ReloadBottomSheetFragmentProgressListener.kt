/*
 * Turns a selected index into an amount by reading it from the fragment's amountModel list. It
 * passes that amount to selectAmount, then calls onAmountChanged on paymentsClient().
 */
package com.jaldara.emea.cards.reload.bottomsheets

import kotlin.jvm.functions.Function1

class ReloadBottomSheetFragmentProgressListener internal constructor(private val fragment: ReloadBottomSheetFragment) : Function1<Int, Unit> {

    override fun invoke(amountIndex: Int) {
        val reloadBottomSheetViewModel = fragment.paymentsClient()
        // An unset amountModel throws UninitializedPropertyAccessException. An index outside
        // amounts also throws at the lookup below.
        val bindingHolder = fragment.amountModel
            ?: throw UninitializedPropertyAccessException("")
        val selectedAmount = bindingHolder.amounts[amountIndex]

        reloadBottomSheetViewModel.selectAmount(selectedAmount)
        fragment.paymentsClient().onAmountChanged()
    }
}
