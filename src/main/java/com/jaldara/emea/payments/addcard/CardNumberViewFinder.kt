package com.jaldara.emea.payments.addcard

import androidx.fragment.app.Fragment
import com.jaldara.emea.databinding.AddressDialogBodyBinding as CardNumberView
import com.jaldara.emea.databinding.AddressDialogBodyBinding as CardNumberViews
import app.R

/**
 * Binds the view with id `addressForm` found inside the fragment's view.
 */
class CardNumberViewFinder : (Fragment) -> CardNumberView {

    override fun invoke(fragment: Fragment): CardNumberView {
        // requireView throws if the fragment has no view yet, so call this only after
        // onCreateView.
        return CardNumberViews.bind(fragment.requireView().findViewById(R.id.addressForm))
    }
}
