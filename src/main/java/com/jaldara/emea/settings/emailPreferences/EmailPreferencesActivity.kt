/*
 * Hosts the email preferences fragment under a collapsible toolbar. Creation prepares the window
 * and insets, hands toolbar navigation clicks to a listener that holds this activity, adds the
 * fragment once and records the screen. The attached fragment gets this activity as its host, and
 * as a BaseView the activity adds or removes views in the footer container. The companion's
 * onNavigationClick turns a navigation click into a back press.
 */
package com.jaldara.emea.settings.emailPreferences

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.jaldara.emea.ui.activities.CollapsibleToolbarNavigationActivity
import notifications.ActivityHelper
import notifications.BaseView
import o.EmailPreferencesActivityClickListener
import notifications.ResourceIds
import shared.ScreenTracker

class EmailPreferencesActivity : CollapsibleToolbarNavigationActivity(), BaseView {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ActivityHelper.setupWindow(this)
        ActivityHelper.applyWindowInsets(this)

        toolbar().setNavigationOnClickListener(EmailPreferencesActivityClickListener(this))

        // The fragment is only added on first creation; after that it is restored.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(
                ResourceIds.id.fragmentContainer,
                EmailPreferencesFragment.newInstance(),
                "EmailPreferences"
            ).commit()
        }
        // Unlike the fragment add, this runs on every creation, recreation included.
        ScreenTracker.trackScreen("EmailPreferences")
    }

    @Deprecated("Deprecated in Java")
    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        // This also runs for a fragment restored after recreation, so the host link is set again.
        if (fragment is EmailPreferencesFragment) {
            fragment.fragmentHost = this
        }
    }

    override fun setFooter(view: View) {
        // Throws if the layout has no footer container.
        findViewById<ViewGroup>(ResourceIds.id.footerContainer)!!.addView(view)
    }

    override fun removeFooter(view: View?) {
        // A null view is ignored.
        if (null != view) {
            findViewById<ViewGroup>(ResourceIds.id.footerContainer)!!.removeView(view)
        }
    }

    companion object {
        @JvmStatic
        fun onNavigationClick(activity: EmailPreferencesActivity, view: View?) = goBack(
            activity,
            view
        )

        @JvmStatic
        private fun goBack(
            activity: EmailPreferencesActivity,
            @Suppress("UNUSED_PARAMETER") view: View?
        ) {
            activity.onBackPressed()
        }
    }
}
