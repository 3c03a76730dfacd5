package com.jaldara.emea.account.onboarding

import androidx.fragment.app.Fragment
import o.setDrawerListener

class ActivityLambda(
    private val fragment: Fragment
) : () -> setDrawerListener {
    /**
     * requireActivity throws IllegalStateException when the fragment is not attached.
     */
    override operator fun invoke(): setDrawerListener = fragment.requireActivity()
}
