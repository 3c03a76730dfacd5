/*
 * Shows the history list and opens a receipt screen for a tapped entry. onCreate sets the system
 * bar flags and registers the attach listener before adding HistoryListFragment, so that fragment
 * gets this activity as its host when it attaches. List clicks come back through
 * onHistoryItemClick, which starts ReceiptActivity with the chosen item.
 */
package com.jaldara.emea.features.profile.history

import android.os.Bundle

import com.jaldara.emea.features.profile.history.builders.HistoryAttributeSet
import com.jaldara.emea.features.profile.history.receipt.ReceiptActivity
import com.jaldara.emea.ui.activities.CollapsibleToolbarNavigationActivity
import com.jaldara.emea.ui.fragments.GuestFragment

import shared.HistoryItemClickListener
import o.SystemBarHelper as ActivityHelper

class HistoryActivity : CollapsibleToolbarNavigationActivity(),
    HistoryItemClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityHelper.setFullscreenFlags(this)
        ActivityHelper.setStatusBarColor(this)
        // Must run before showFragment so the newly added fragment is given its host on attach.
        addFragmentListener()

        // Only on a fresh start; after recreation the fragment manager restores the existing
        // fragment, and adding another would stack a duplicate.
        if (savedInstanceState == null) {
            showFragment(HistoryListFragment.newInstance(), false)
        }
    }

    override fun onHistoryItemClick(item: HistoryAttributeSet) {
        startActivity(ReceiptActivity.createIntent(this, item))
    }

    // Hands this activity to every guest fragment as soon as it is attached.
    private fun addFragmentListener() {
        supportFragmentManager.addFragmentOnAttachListener { _, fragment ->
            @Suppress("UNCHECKED_CAST")
            (fragment as? GuestFragment<HistoryItemClickListener>)?.fragmentHost = this
        }
    }

}
