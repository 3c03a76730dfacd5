/*
 * Hosts onboarding: on creation it sets the layout, shows a container fragment built from the
 * launching intent's reconfiguration flag, then applies fullscreen and status bar styling.
 */
package com.jaldara.emea.account.onboarding

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.jaldara.emea.ui.activities.BaseNavigationActivity
import o.ActivityHelper
import o.ResourceIds

class OnboardingActivity : BaseNavigationActivity() {

     override fun onCreate(savedInstanceState: Bundle?) {
          super.onCreate(savedInstanceState)
          setContentView(ResourceIds.Layout2.layout)
          // An intent without the RECONFIGURATION extra yields false.
          val onboardingContainerFragment = OnboardingContainerFragment.newInstance(
               intent.getBooleanExtra("RECONFIGURATION", false)
          )
          val activity: Activity = this
          showFragment(onboardingContainerFragment as Fragment, false)
          ActivityHelper.setFullscreenFlags(activity)
          ActivityHelper.setStatusBarColor2(activity)
     }

     companion object
}
