/*
 * Hosts the welcome home screen by setting its layout, applying status bar colour and fullscreen
 * flags, then showing the welcome home fragment.
 */
package com.jaldara.emea.account.welcome

import android.os.Bundle

import com.jaldara.emea.ui.activities.BaseNavigationActivity

import notifications.ActivityHelper
import notifications.ResourceIds

class WelcomeHomeActivity : BaseNavigationActivity() {

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(ResourceIds.Layout2.welcomeHome)
		ActivityHelper.setStatusBarColor2(this)
		ActivityHelper.setFullscreenFlags(this)
		showFragment(WelcomeHomeFragment.newInstance(), false)
	}
}
