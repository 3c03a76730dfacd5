/*
 * Hosts the rewards screen: onCreate adds a RewardsContainerFragment whose starting tab comes from
 * the launching intent, then removes the app bar's shadow and hides the header. The fragment is
 * linked back to this activity when attached, and footer views are added to or removed from the
 * footerContainer layout.
 */
package com.jaldara.emea.rewards

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.jaldara.emea.ui.activities.CollapsibleToolbarNavigationActivity
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import o.BaseView as FooterHost
import common.R

class RewardsActivity : CollapsibleToolbarNavigationActivity(), FooterHost {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    addRewardsFragment()
    toolbar().setNavigationOnClickListener { onBackPressed() }
    appBarLayout().elevation = 0f
    // Clearing the outline provider as well as zeroing the elevation keeps the app bar from
    // casting a shadow.
    appBarLayout().outlineProvider = null
    headerContainer().visibility = View.GONE
  }

  @Deprecated("Deprecated in Java")
  override fun onAttachFragment(fragment: Fragment) {
    super.onAttachFragment(fragment)
    if (fragment is RewardsContainerFragment) {
      fragment.fragmentHost = this
    }
  }

  override fun onFragmentAttached(fragment: Fragment) {
    if (fragment is RewardsContainerFragment) {
      // The title and the rewards toolbar colour are applied only when the attached fragment is
      // the rewards container; other fragments leave the bar as it is.
      showTitleResource(R.string.title_rewards, true)
      appBarLayout().setBackgroundColor(ContextCompat.getColor(this, R.color.rewards_toolbar))
    }
  }

  private fun addRewardsFragment() {
    val fragment = RewardsContainerFragment()
    val bundle = Bundle()
    // Defaults to 0 when the intent carries no extra, and the value is passed on unchanged in the
    // fragment's arguments.
    val selectedTab = intent.getIntExtra("selectedtab", 0)
    bundle.putInt("selectedtab", selectedTab)
    fragment.arguments = bundle
    showFragment(fragment, false, R.id.fragmentContainer)
  }

  override fun setFooter(view: View) {
    // The !! throws if the layout has no footerContainer view.
    findViewById<ViewGroup>(R.id.footerContainer)!!.addView(view)
  }

  override fun removeFooter(view: View?) {
    // A null view is ignored without looking up the container.
    view?.let { findViewById<ViewGroup>(R.id.footerContainer)!!.removeView(view) }
  }

  fun headerBackgroundRes(): Int {
    return R.drawable.rewards_header_background
  }

  fun headerIconRes(): Int {
    return R.drawable.rewards_header_icon
  }

  companion object {
    // The "selectedtab" extra is 1 when the second tab should be shown first, else 0.
    fun createIntent(context: Context, selectSecondTab: Boolean): Intent {
      val intent = Intent(context, RewardsActivity::class.java)
      intent.putExtra("selectedtab", if (selectSecondTab) 1 else 0)
      return intent
    }
  }
}
