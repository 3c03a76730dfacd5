package com.jaldara.emea.payments.addcard

import android.view.View

/**
 * Handles a view click by letting the fragment's adapter holder navigate from the fragment.
 */
internal class CardViewClickHandler(
    private val fragment: AddCreditCardFragment
) : (View) -> Unit {

    override fun invoke(v: View) {
        // The clicked view is ignored; navigation always starts from the fragment.
        fragment.requireActivity().onBackPressed()
    }
}
