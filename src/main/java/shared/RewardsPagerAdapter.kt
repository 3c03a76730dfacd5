package shared

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.jaldara.emea.rewards.main.MyRewardsFragment
import com.jaldara.emea.rewards.offers.RewardsAndOffersFragment

/**
 * The rewards hub's two pages: the member's rewards, then the rewards and offers owned. [tabs] holds
 * each page's title (and icon), in page order.
 */
class RewardsPagerAdapter(fragmentManager: FragmentManager, private val tabs: List<Pair<String, Int>>) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = tabs.size

    override fun getItem(position: Int): Fragment = when (position) {
        0 -> MyRewardsFragment.newInstance()
        else -> RewardsAndOffersFragment.newInstance()
    }

    override fun getPageTitle(position: Int): CharSequence = tabs[position].first
}
