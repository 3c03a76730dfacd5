/*
 * Runs the fragment's add-card logic as a plain no-argument callback, with no view event involved.
 */
package com.jaldara.emea.payments.addcard

/**
 * Calls [AddCreditCardFragment.onAddCardClicked] on the fragment.
 */
internal class SubmitCardAction(
    private val fragment: AddCreditCardFragment
) : () -> Unit {

    override fun invoke() {
        fragment.onAddCardClicked()
    }
}
