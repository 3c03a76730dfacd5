package com.jaldara.emea.payments.addcard

import androidx.fragment.app.Fragment
import app.CardNumberView
import app.CardNumberViews
import app.R

/**
 * Binds the view with id `idTen` found inside the fragment's view.
 */
class CardNumberViewFinder : (Fragment) -> CardNumberView {

    override fun invoke(fragment: Fragment): CardNumberView {
        // requireView throws if the fragment has no view yet, so call this only after
        // onCreateView.
        return CardNumberViews.bind(fragment.requireView().findViewById(R.id.idTen))
    }
}
