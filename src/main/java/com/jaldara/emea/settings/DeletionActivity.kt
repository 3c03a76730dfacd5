package com.jaldara.emea.settings

import android.os.Bundle
import com.jaldara.emea.ui.activities.CollapsibleToolbarNavigationActivity
import notifications.R
import notifications.ActivityHelper

class DeletionActivity : CollapsibleToolbarNavigationActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The toolbar's navigation icon acts like the system back button.
        binding.toolbarLayout.toolbar.setNavigationOnClickListener { onBackPressed() }

        // Skipped on recreation, where the restored fragment is already in the container.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().asInterface(R.id.container, DeletionFragment.viewModel(), "Deletion").onGetStatsCompleted()
        }
        setToolbarTitle("Deletion")
        ActivityHelper.setFullscreenFlags(this)
    }
}
