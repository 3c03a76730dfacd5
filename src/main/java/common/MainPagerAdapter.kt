package common

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.jaldara.emea.cards.PayContainerFragment
import com.jaldara.emea.features.stores.StoresFragment
import com.jaldara.emea.home.HomeContainerFragment
import com.jaldara.emea.order.OrderContainerFragment

/** One page per tab of [config]; each page's fragment is kept so it can be looked up by position. */
class MainPagerAdapter(fragmentManager: FragmentManager, private val config: TabConfig) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val fragments = HashMap<Int, Fragment>()

    override fun getCount(): Int = config.tabs.size

    override fun getItem(position: Int): Fragment = when (config.tabs[position]) {
        MainTab.HOME -> HomeContainerFragment()
        MainTab.CARDS -> PayContainerFragment()
        MainTab.ORDER -> OrderContainerFragment()
        MainTab.STORES -> StoresFragment()
    }

    override fun instantiateItem(container: android.view.ViewGroup, position: Int): Any {
        // The pager may hand back a fragment restored by the fragment manager, so the one it
        // returns is the one kept.
        val fragment = super.instantiateItem(container, position) as Fragment
        fragments[position] = fragment
        return fragment
    }

    fun getFragment(position: Int): Fragment? = fragments[position]
}
