package com.jaldara.emea.payments.addcard

import androidx.fragment.app.Fragment
import app.CardNumberView
import app.ToolbarViews

/**
 * Binds the fragment's root view.
 */
class ToolbarViewFinder : (Fragment) -> CardNumberView {

    override fun invoke(fragment: Fragment): CardNumberView {
        // Binds the whole root view; requireView throws before it exists.
        return ToolbarViews.bind(fragment.requireView())
    }
}
