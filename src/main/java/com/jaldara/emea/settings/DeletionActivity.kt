/*
 * Shows the deletion settings screen: it inserts DeletionFragment only on first creation, titles
 * the toolbar, then applies the helper's fullscreen flags.
 */
package com.jaldara.emea.settings

import android.os.Bundle
import com.jaldara.emea.ui.activities.CollapsibleToolbarNavigationActivity
import notifications.R
import o.SystemBarHelper as ActivityHelper

class DeletionActivity : CollapsibleToolbarNavigationActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.layout.toolbar.setNavigationOnClickListener { onBackPressed() }

        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.container, DeletionFragment.newInstance(), "Deletion").commit()
        }
        showTitle("Deletion", false, true)
        // Unlike the fragment insertion, this runs on every creation, including after recreation.
        ActivityHelper.setFullscreenFlags(this)
    }
}
