/*
 * Binds DialogMapSearchBinding to a fragment's existing root view; requireView throws if the view
 * isn't created yet or is already destroyed.
 */
package com.jaldara.emea.order.search

import androidx.fragment.app.Fragment
import common.DialogMapSearchBinding

/** Resolves the binding for [MenuSearchFragment]'s root view. */
internal class BindingFromFragmentProvider : (Fragment) -> DialogMapSearchBinding {
    override fun invoke(fragment: Fragment): DialogMapSearchBinding =
        DialogMapSearchBinding.bind(fragment.requireView())
}
