/*
 * Binds the add-card layout to the fragment's root view on each call; requireView throws whenever
 * the fragment currently has no view.
 */
package com.jaldara.emea.payments.addcard

import androidx.fragment.app.Fragment
import com.jaldara.emea.payments.databinding.FragmentAddCreditcardBinding as CardNumberView
import com.jaldara.emea.payments.databinding.FragmentAddCreditcardBinding as ToolbarViews

/**
 * Binds the fragment's root view.
 */
class ToolbarViewFinder : (Fragment) -> CardNumberView {

    override fun invoke(fragment: Fragment): CardNumberView {
        return ToolbarViews.bind(fragment.requireView())
    }
}
