/*
 * Shows the order screen as a tab strip linked to a view pager of pages and tracks which tab the
 * user views. The tabs are built by setupTabs only after the feature flag check returns and the
 * fragment is resumed. They are built again when the store changes. The toolbar's menu follows the
 * shared status flow, and its clear item is passed on to the parent fragment. Each tab selection,
 * and each resume, logs an analytics event where the tab has one and records a screen view.
 */
package com.jaldara.emea.order

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import com.google.android.material.tabs.TabLayout
import com.jaldara.emea.ui.fragments.GuestFragment
import com.jaldara.emea.ui.widgets.bottomsheetmenu.BottomSheetMenu
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import o.CameraPositionHolder
import o.FadeOnScrollListener
import common.AppFeature as FeatureFlag
import notifications.FragmentOrderBinding
import o.AnalyticsEvent as OrderAvailability
import o.ContentHolder
import o.AppMeasurementReceiver as OrderMenuCallback
import o.OrderPagerAdapter
import model.MenuType as OrderTab
import o.ViewMarker as OrderViews
import notifications.R
import o.ScopedViewModel
import o.ScreenTracker
import notifications.SharedViewModel
import by.kirich1409.viewbindingdelegate.viewBinding as bindFragment
import notifications.status
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class OrderFragment : GuestFragment<OrderViews>(), BottomSheetMenu.OnMenuItemSelectedListener, FadeOnScrollListener,
    Toolbar.OnMenuItemClickListener, TabLayout.OnTabSelectedListener {

    private val cameraPositionHolder by inject<CameraPositionHolder>()

    protected val sharedViewModel by activityViewModel<SharedViewModel>()

    override val viewModel: ScopedViewModel
        get() = sharedViewModel

    override val layoutResId: Int = R.layout.fragment_order

    val binding by bindFragment { FragmentOrderBinding.bind(it.requireView()) }

    override fun fadingView(): ContentHolder = binding.session

    private var pagerAdapter: OrderPagerAdapter? = null
    /**
     * Set in onAttach and left null when the parent does not implement the callback, so the clear
     * item then does nothing.
     */
    private var orderMenuCallback: OrderMenuCallback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a parent fragment that implements the callback is kept; the activity is not
        // checked.
        if (parentFragment != null && parentFragment is OrderMenuCallback) {
            orderMenuCallback = parentFragment as OrderMenuCallback
        }
    }

    override fun observeLocationUpdates() {
        super.observeLocationUpdates()
        sharedViewModel.statusFlow.observe(viewLifecycleOwner) {
            // The menu is cleared on every status emission before it may be inflated again, so
            // items never pile up across emissions.
            binding.toolbar.menu.clear()
            // The menu is inflated only while the status result has data, and otherwise stays
            // empty.
            if (it.result.data != null) {
                binding.toolbar.inflateMenu(R.menu.order_toolbar)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        showMenu()

        binding.appBarLayout.addOnOffsetChangedListener(this)
        binding.toolbar.setOnMenuItemClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        sharedViewModel.loadUserName()
        // Coming back to the screen does not fire onTabSelected, so the tab that is still selected
        // is tracked again here. A position of -1 (no tab) is ignored by selectTab.
        selectTab(binding.tabLayout.selectedTabPosition)
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        if (item.itemId == R.id.clear) {
            orderMenuCallback?.clear()
            return true
        }
        return false
    }

    /** The container picked another store: the tabs and their pages are built again for it. */
    fun onStoreChanged() {
        showMenu()
    }

    private fun showMenu() {
        // The flag result is passed as the adapter's last constructor argument.
        sharedViewModel.checkFeatureEnabled(FeatureFlag.DISABLE_PREV_ORDERS) { featureEnabled ->
            lifecycleScope.launch {
                // The callback may arrive at any time, so the tabs are built only once the
                // lifecycle has reached RESUMED.
                lifecycle.withResumed {
                    activity?.runOnUiThread {
                        // runOnUiThread can post the block for later when called off the main
                        // thread, so the coroutine and the resumed state are checked again before
                        // building.
                        if (isActive && lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                            setupTabs(featureEnabled)
                        }
                    }
                }
            }
        }
    }

    private fun setupTabs(animated: Boolean) {
        // The tabs and titles lists are matched by index, and each title is paired with the view
        // id given to the tab at that index.
        val tabs = mutableListOf(
            OrderTab.MENU,
            OrderTab.FEATURED,
            OrderTab.PREVIOUS
        )
        val titles = mutableListOf(
            getString(R.string.native_dialog_negative_btn) to R.id.native_image_toasted,
            getString(R.string.email_cancel_button_label) to R.id.back_description,
            getString(R.string.enter_app_pin_label) to R.id.stepView_width
        )
        // Favorites is added as the fourth tab only when supported, so there are always three or
        // four tabs.
        val canAddFavorites = cameraPositionHolder.supportsFavoriteStores.value
        if (canAddFavorites) {
            tabs.add(OrderTab.FAVORITES)
            titles.add(
                getString(R.string.edit_preference_label) to R.id.duration
            )
        }
        pagerAdapter = OrderPagerAdapter(childFragmentManager, tabs, titles, animated)
        binding.sequence.adapter = pagerAdapter
        // A limit of 4 is at least the largest tab count, so every page stays alive while the user
        // switches tabs.
        binding.sequence.offscreenPageLimit = 4
        binding.tabLayout.addOnTabSelectedListener(this)
        binding.tabLayout.setupWithViewPager(binding.sequence)
        val tabsCount = (0 until binding.tabLayout.tabCount).count()
        for (i in 0 until tabsCount) {
            binding.tabLayout.getTabAt(i)?.let { tab ->
                titles.getOrNull(i)?.let {
                    // getOrNull leaves a tab without an id if the tab layout has more tabs than
                    // titles.
                    tab.id = it.second
                }
            }
        }
    }

    fun showEmpty() {
        // Index 2 is PREVIOUS, the third entry that setupTabs always adds.
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(2))
    }

    fun showEmptyDelayed() {
        // Waits 100 ms on the tab layout's message queue before selecting the tab.
        binding.tabLayout.postDelayed({ showEmpty() }, 100L)
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        selectTab(tab?.position)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    override fun onMenuItemSelected(id: Int, dialogId: Int) {

    }

    private fun selectTab(position: Int?) {
        // A null position comes from a null tab; -1 is TabLayout's value for no selection.
        if (position == null || position == -1) return
        // Before setupTabs has run there is no adapter, and the selection is not tracked.
        val orderTab = pagerAdapter?.getItemOrNull(position)
        if (orderTab != null) {
            trackTabEvent(orderTab)
        }
    }

    private fun trackTabEvent(orderTab: OrderTab) {
        val availability: OrderAvailability? = when (orderTab) {
            OrderTab.MENU -> OrderAvailability.Order.Tabs.Menu
            OrderTab.FAVORITES -> OrderAvailability.Order.Tabs.Favorites
            OrderTab.PREVIOUS -> OrderAvailability.Order.Tabs.Previous
            OrderTab.FEATURED -> OrderAvailability.Order.Tabs.Featured
            else -> null
        }
        if (availability != null) {
            sharedViewModel.logAnalyticsEvent(availability)
        }
        // A screen view is recorded for every tracked tab, whether or not it has an analytics
        // event.
        ScreenTracker.track(this, orderTab.status(), javaClass)
    }

}
