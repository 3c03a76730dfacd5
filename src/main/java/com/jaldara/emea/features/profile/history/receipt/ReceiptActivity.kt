/*
 * Shows the receipt for one history entry. createIntent stores the HistoryAttributeSet under the
 * "history_item" extra, and onCreate reads it back under the same key to build ReceiptFragment.
 * The attach listener is registered first, so that fragment receives this activity as its
 * ReceiptHost.
 */
package com.jaldara.emea.features.profile.history.receipt

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.jaldara.emea.features.profile.history.builders.HistoryAttributeSet
import com.jaldara.emea.ui.activities.CollapsibleToolbarNavigationActivity
import com.jaldara.emea.ui.fragments.GuestFragment

import shared.ReceiptHost
import o.SystemBarHelper as ActivityHelper

class ReceiptActivity : CollapsibleToolbarNavigationActivity(), ReceiptHost {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityHelper.setFullscreenFlags(this)
        ActivityHelper.setStatusBarColor(this)
        setupFragmentListener()

        // On recreation the restored fragment is kept, so nothing is added again.
        if(savedInstanceState != null) return
        // If the extra is missing, no fragment is shown.
        intent?.getParcelableExtra<HistoryAttributeSet>("history_item")?.let {
            showFragment(ReceiptFragment.create(it), false)
        }
    }

    // Hands this activity to every guest fragment as soon as it is attached.
    private fun setupFragmentListener() {
        supportFragmentManager.addFragmentOnAttachListener { _, fragment ->
            @Suppress("UNCHECKED_CAST")
            (fragment as? GuestFragment<ReceiptHost>)?.fragmentHost = this
        }
    }

    companion object {
        /**
         * The extra key must match the one read in onCreate.
         */
        fun createIntent(context: Context, item: HistoryAttributeSet): Intent =
            Intent(context, ReceiptActivity::class.java)
                .putExtra("history_item", item)
    }
}
