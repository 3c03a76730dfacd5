/*
 * Shows the analytics settings screen: on first creation it puts AnalyticsFragment into the
 * container tagged "Analytics", titles the toolbar, and sends toolbar navigation clicks to back
 * navigation.
 */
package com.jaldara.emea.settings

import android.os.Bundle
import com.jaldara.emea.ui.activities.CollapsibleToolbarNavigationActivity
import notifications.R

class AnalyticsActivity : CollapsibleToolbarNavigationActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.layout.toolbar.setNavigationOnClickListener { onBackPressed() }
        // Skipped when state is restored, because the fragment manager then brings back the
        // earlier fragment itself and a new transaction would duplicate work.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(
                R.id.container,
                AnalyticsFragment.create(),
                "Analytics"
            ).commit()
        }
        showTitle("Analytics", false, true)
    }


    companion object {
        /** The toolbar's navigation click: goes back. */
        @JvmStatic
        fun onNavigationClick(activity: AnalyticsActivity, view: android.view.View) = activity.onBackPressed()
    }
}
