/*
 * Shows a two-tab rewards screen in a ViewPager. The fragment builds title and icon pairs, links
 * the pager to the tab strip, and opens the tab given in its arguments. Tab changes are reported
 * as tracking events through a view model it shares with the hosting activity. The options menu is
 * on only while the fragment is resumed.
 */
package com.jaldara.emea.rewards

import android.os.Bundle
import android.view.View
import com.jaldara.emea.ui.fragments.GuestFragment
import kotlin.LazyThreadSafetyMode
import o.AnalyticsData as EventData
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.android.ext.android.getKoinScope
import o.bindFragment
import shared.FragmentRewardsContainerBinding
import shared.ResourceIds
import o.ResourceIds3
import o.BaseView as RewardsContainerState
import shared.RewardsPagerAdapter
import o.GeofenceRequestState as RewardsViewModel
import com.google.android.material.tabs.TabLayout as TabStrip
import o.AnalyticsEvent as TrackingEvent

class RewardsContainerFragment : GuestFragment<RewardsContainerState>() {

    /**
     * Held in a field so the adapter stays reachable after setupTabs returns.
     */
    private var tabAdapter: RewardsPagerAdapter? = null

    // Resolved from the hosting activity's store, so it is shared with the activity
    override val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        resolveViewModel(
            RewardsViewModel::class, requireActivity().viewModelStore,
            extras = defaultViewModelCreationExtras,
            qualifier = null,
            scope = getKoinScope(),
            parameters = null
        )
    }

    override val layoutResId = ResourceIds.Layouts.fragmentRewardsContainer
    /**
     * Binds lazily to requireView(), so it must only be read after the view exists, as
     * onViewCreated does.
     */
    val binding by bindFragment(this) { it: RewardsContainerFragment -> FragmentRewardsContainerBinding.bind(it.requireView()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupTabs()
        // Keeps the menu off until onResume. onPause turns it off again before calling super, so
        // the menu shows only while resumed.
        setHasOptionsMenu(false)
    }

    override fun onResume() {
        super.onResume()
        setHasOptionsMenu(true)
    }

    override fun onPause() {
        setHasOptionsMenu(false)
        super.onPause()
    }

    private fun setupTabs() {
        // The order in the list sets the tab order: index 0 is the first tab's title and icon id.
        val list = ArrayList<Pair<String, Int>>()
        list.add(getString(ResourceIds.Strings.firstTabTitle) to ResourceIds3.Id.firstTabIcon)
        list.add(getString(ResourceIds.Strings.secondTabTitle) to ResourceIds3.Id.secondTabIcon)

        tabAdapter = RewardsPagerAdapter(childFragmentManager, list)
        binding.pager.adapter = tabAdapter
        // With only two pages, a limit of 4 keeps both pages alive at once.
        binding.pager.offscreenPageLimit = 4
        binding.tabs.setupWithViewPager(binding.pager)
        // With no "selectedtab" argument, the first tab (index 0) is opened.
        binding.tabs.selectTab(binding.tabs.getTabAt(
            arguments?.getInt("selectedtab") ?: 0
        ))
        // Icons are set after setupWithViewPager, which rebuilds the tabs from the adapter. Any
        // tab with no list entry gets no icon.
        for (i in 0 until binding.tabs.tabCount) {
            binding.tabs.getTabAt(i)?.let { tab ->
                list.getOrNull(i)?.let { tab.setIcon(it.second) }
            }
        }
        binding.tabs.addOnTabSelectedListener(object : TabStrip.OnTabSelectedListener {
            override fun onTabSelected(p0: TabStrip.Tab?) {
                p0?.let { selectTab(it) }
            }

            // Reselecting a tab that is already selected sends no event.
            override fun onTabReselected(p0: TabStrip.Tab?) {
            }

            override fun onTabUnselected(p0: TabStrip.Tab?) {
                p0?.let { selectTab(it) }
            }
        })
    }

    /**
     * Matches the tab against positions 0 and 1 and sends that tab's label as the callback. A tab
     * at any other position sends nothing.
     */
    private fun selectTab(tab: TabStrip.Tab) {
        if (tab == binding.tabs.getTabAt(0)) {
            viewModel.track(
                TrackingEvent.RewardsTab.FirstTabSelected(
                    EventData.Rewards.TabData(
                        callback = tab.text.toString()
                    )
                )
            )
        }
        if (tab == binding.tabs.getTabAt(1)) {
            viewModel.track(
                TrackingEvent.RewardsTab.SecondTabSelected(
                    EventData.Rewards.TabData(
                        callback = tab.text.toString()
                    )
                )
            )
        }
    }
}
