/*
 * Binds EditCardContentBinding to the edit_card_content child of a fragment's view.
 */
package com.jaldara.emea.cards.edit

import android.view.View
import androidx.fragment.app.Fragment
import notifications.EditCardContentBinding
import androidx.viewbinding.ViewBinding as FragmentViewBinding
import notifications.R

class QueueItemBinder : (Fragment) -> FragmentViewBinding {
    override fun invoke(fragment: Fragment): FragmentViewBinding {
        // The fragment's view must already exist, and the child must be present in it.
        val view = fragment.requireView().findViewById<View>(R.ViewIdTable.edit_card_content)
        return EditCardContentBinding.bind(view)
    }
}
