/*
 * Binds the edit-card layout binding to a fragment's existing view.
 */
package com.jaldara.emea.cards.edit

import androidx.fragment.app.Fragment
import core.FragmentEditCardBinding
import androidx.viewbinding.ViewBinding as FragmentViewBinding

class DoneViewBinder : (Fragment) -> FragmentViewBinding {
    /**
     * requireView throws if the fragment's view is not created yet.
     */
    override fun invoke(fragment: Fragment): FragmentViewBinding = FragmentEditCardBinding.bind(fragment.requireView())
}
