/*
 * Shows the returnable-cup details screen. onCreate applies the window styling, wires the
 * toolbar's back button, and then places ReturnableCupDetailsFragment into R.id.container under
 * the tag "ReturnableCup".
 */
package com.jaldara.emea.settings

import android.os.Bundle
import com.jaldara.emea.ui.activities.CollapsibleToolbarNavigationActivity
import notifications.ActivityHelper
import common.R

class ReturnableCupDetailsActivity : CollapsibleToolbarNavigationActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityHelper.setFullscreenFlags(this)
        ActivityHelper.setLightStatusBar(this)
        setupNavigation()
        setupFragment(savedInstanceState)
    }

    private fun setupFragment(savedInstanceState: Bundle?) {
        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores the old one, so replacing again would create a second instance.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, ReturnableCupDetailsFragment.newInstance(), "ReturnableCup")
                .commit()
        }
        // This runs on both paths, so the tag is also set for a restored fragment.
        setCurrentFragmentTag("ReturnableCup")
    }

    private fun setupNavigation() {
        binding.layout.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    companion object {
        /** The toolbar's navigation click: goes back. */
        @JvmStatic
        fun onCupClicked(activity: ReturnableCupDetailsActivity, view: android.view.View) = activity.onBackPressed()
    }
}
