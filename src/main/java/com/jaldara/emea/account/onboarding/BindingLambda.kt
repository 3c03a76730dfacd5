/*
 * Binds ImageTextBinding to the fragment's current root view when invoked; that view must already
 * exist.
 */
package com.jaldara.emea.account.onboarding

import androidx.viewbinding.ViewBinding
import androidx.fragment.app.Fragment
import o.ImageTextBinding

class BindingLambda : (Fragment) -> ViewBinding {
    override operator fun invoke(fragment: Fragment): ViewBinding {
        val root = fragment.requireView()
        return ImageTextBinding.bind(root) as ViewBinding
    }
}
