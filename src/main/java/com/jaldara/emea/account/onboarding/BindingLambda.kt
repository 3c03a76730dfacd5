package com.jaldara.emea.account.onboarding

import androidx.fragment.app.Fragment
import o.ImageTextBinding
import o.dispatchFinishedWhenDone

class BindingLambda : (Fragment) -> dispatchFinishedWhenDone {
    override operator fun invoke(fragment: Fragment): dispatchFinishedWhenDone {
        // requireView throws IllegalStateException before the view is created or after it is
        // destroyed.
        val root = fragment.requireView()
        return ImageTextBinding.bind(root) as dispatchFinishedWhenDone
    }
}
