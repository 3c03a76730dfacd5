/*
 * For each emitted card, builds a ReloadDialogHelper over the activity content view, registers it
 * on the fragment's lifecycle and stores it on the fragment.
 */
package com.jaldara.emea.home

import android.view.View
import androidx.lifecycle.Observer
import com.jaldara.emea.base_kmm.data.vo.Card
import com.jaldara.emea.features.cards.ReloadDialogHelper
import o.AlertDialogView

class ReloadCardObserver<T>(private val homeFragment: HomeFragment) : Observer<T> {
    override fun onChanged(selectedCard: T) {
        // The cast throws ClassCastException unless the emitted value is a Card.
        ReloadDialogHelper(selectedCard as Card, homeFragment.requireActivity().findViewById<View>(android.R.id.content)!!).apply {
            homeFragment.lifecycle.addObserver(this)
            homeFragment.reloadDialogHelper = this
        }.also {
            // When the activity cannot show alerts, this returns early, leaving the helper
            // registered but without a listener.
            val nanos = homeFragment.activity as? AlertDialogView ?: return
            homeFragment.reloadDialogHelper?.setListener(AlertDialogFunction(nanos))
        }
    }
}
