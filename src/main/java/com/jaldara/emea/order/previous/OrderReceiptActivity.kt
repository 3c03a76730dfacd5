/*
 * Shows an order receipt by hosting an OrderReceiptFragment built from the intent's "data" extra,
 * styling the system bars, and reporting a "Receipt" screen view.
 */
package com.jaldara.emea.order.previous

import android.os.Bundle
import com.jaldara.emea.ui.activities.CollapsibleToolbarNavigationActivity
import o.ResourceIds
import o.SystemBarHelper

class OrderReceiptActivity : CollapsibleToolbarNavigationActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemBarHelper.setFullscreenFlags(this)
        SystemBarHelper.setStatusBarColor(this)
        binding.layout.toolbar.setNavigationOnClickListener { onBackPressed() }
        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores the existing one.
        if (savedInstanceState == null) {
            // A missing "data" extra is passed on as an empty string.
            supportFragmentManager.beginTransaction()
                    .replace(ResourceIds.Id.container, OrderReceiptFragment.newInstance(intent.getStringExtra("data") ?: ""), "Receipt")
                    .commit()
        }
        trackGetPastOrdersScreen("Receipt")
    }

}
