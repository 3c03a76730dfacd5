/*
 * Shows the pay screen: a balance and subtitle summary above a tab strip bound to a view pager
 * whose pages depend on card and scan states. The activity-scoped PayViewModel's payState feeds
 * both the summary and the tab rebuild, and after each rebuild and on every resume the pager moves
 * to the page named by PayContainerFragment.locator. Screen brightness is forced to full while
 * resumed and released on pause. Attached child GuestFragments inherit this fragment's
 * fragmentHost.
 */
package com.jaldara.emea.cards.overview

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import com.jaldara.emea.cards.PayContainerFragment
import com.jaldara.emea.cards.R
import com.jaldara.emea.cards.databinding.PayFragmentBinding
import com.jaldara.emea.ui.fragments.GuestFragment
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import shared.BalanceInfo
import o.ClickListeners
import o.CardMode as MenuTabModel
import common.MainTab
import common.isTrue
import o.ViewMarker as PayGuestContent
import shared.PayInfoListener
import o.CardsPagerAdapter as PayPagerAdapter
import common.PayScreenState as PayTabTarget
import shared.PayViewModel
import o.SystemBarHelper
import shared.TabStates
import o.TouchBlocker
import shared.ViewStyles
import o.show
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayout
import java.util.Locale

internal class PayFragment : GuestFragment<PayGuestContent>() {

    /**
     * Binds from requireView(), so touching it before the view exists throws.
     */
    private val binding by viewBinding { fragment: Fragment -> PayFragmentBinding.bind(fragment.requireView()) }
    val selectedTab = MainTab.CARDS.id
    override val viewModel: PayViewModel by activityViewModel()
    private var callback: PayInfoListener? = null
    private var adapter: PayPagerAdapter? = null
    override val layoutResId: Int = R.layout.pay_fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when the parent is not a PayInfoListener; the info icon click then does nothing.
        callback = parentFragment as? PayInfoListener
    }

    override fun observeLocationUpdates() {
        super.observeLocationUpdates()
        // Tied to the view lifecycle, so observation stops when the view is destroyed.
        viewModel.payState().observe(viewLifecycleOwner) {
                (isActive, subtitle, scanOnlyState, hasCardsState, balance, scanAndPayState) ->
            bindSummary(isActive, hasCardsState, subtitle, balance)
            TabStates.observeTabs(scanOnlyState, hasCardsState,
                scanAndPayState) { scanOnly, hasCards, scanAndPayEnabled ->
                setupTabs(scanOnly, hasCards, scanAndPayEnabled)
                // Reselects after each rebuild so the pager shows the locator's page rather than
                // wherever the new adapter left it.
                selectInitialTab()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewStyles.applyTo(binding.subtitleText)

        binding.tabLayout.tabGravity = TabLayout.GRAVITY_FILL
        binding.tabLayout.tabMode = TabLayout.MODE_FIXED
    }

    override fun onResume() {
        super.onResume()
        activity?.let { SystemBarHelper.resetSystemBars(it) }
        setFullBrightness(true)
        selectInitialTab()
    }

    override fun onPause() {
        super.onPause()
        setFullBrightness(false)
    }

    @Deprecated("Deprecated in Java")
    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        // Generic types are erased, so any GuestFragment child passes this cast.
        @Suppress("UNCHECKED_CAST")
        (childFragment as? GuestFragment<PayGuestContent>)
            ?.fragmentHost = fragmentHost
    }

    private fun setupTabs(
        scanOnly: Boolean,
        hasCards: Boolean,
        scanAndPayEnabled: Boolean
    ) {
        // Example: hasCards true, scanAndPayEnabled false, scanOnly true gives [NO_CARDS,
        // SCAN_ONLY]; with hasCards and scanOnly both false the list is empty.
        val pages = mutableListOf<MenuTabModel>().apply {
            if (hasCards && scanAndPayEnabled) add(MenuTabModel.SCAN_AND_PAY)
            if (hasCards && !scanAndPayEnabled) add(MenuTabModel.NO_CARDS)
            if (scanOnly) add(MenuTabModel.SCAN_ONLY)
        }

        // The pager already shows these pages, so it is left as it is
        if (adapter?.isSameList(pages).isTrue()
            && binding.imageWrapper.adapter != null) return

        // Stays null when the fragment has no context, leaving the pager without an adapter.
        adapter =
            context?.let { PayPagerAdapter(it, childFragmentManager, pages) }

        binding.imageWrapper.removeAllViews()
        // Old page fragments are removed and committed synchronously before the new adapter is
        // set, so none survive into the rebuilt pager.
        childFragmentManager.beginTransaction().run {
            childFragmentManager.fragments.forEach {
                remove(it)
            }
            commitNow()
        }
        binding.imageWrapper.adapter = adapter
        // Builds the tabs from the adapter's pages and keeps tab selection and pager position in
        // sync.
        binding.tabLayout.setupWithViewPager(binding.imageWrapper)

        // Tabs cannot be switched while there is at most one page
        TouchBlocker.installTouchBlocker(binding.tabLayout) { pages.size <= 1 }
    }

    private fun selectInitialTab() {
        selectTab(PayContainerFragment.locator)
    }

    private fun selectTab(location: PayTabTarget) {
        // Example: locator ScanOnly with pages [NO_CARDS, SCAN_ONLY] selects index 1; a null
        // adapter falls back to page 0.
        binding.imageWrapper.currentItem = when (location) {
            PayTabTarget.ScanAndPay -> adapter?.indexOf(MenuTabModel.SCAN_AND_PAY)
            PayTabTarget.ScanOnly -> adapter?.indexOf(MenuTabModel.SCAN_ONLY)
            PayTabTarget.NoCards -> adapter?.indexOf(MenuTabModel.NO_CARDS)
            else -> 0
        } ?: 0
    }

    private fun bindSummary(
        isActive: Boolean?,
        hasCards: Boolean?,
        subtitle: String?,
        balance: BalanceInfo?
    ) {
        // When inactive nothing is written, so the views keep whatever they showed before.
        if (isActive.isTrue()) {
            // US locale keeps a dot separator, e.g. 12.5 becomes "12.50".
            binding.titleText.run { text = String.format(Locale.US, "%.2f", balance?.amount) }
            binding.subtitleText.text = subtitle ?: ""
            if (hasCards.isTrue()) {
                // The icon is only ever shown here, never hidden again.
                binding.infoIcon.show()
                ClickListeners.setOnClickAction(binding.infoIcon) {
                    callback?.onInfoClicked()
                }
            }
        }
    }

    /**
     * Does nothing when detached from an activity.
     */
    private fun setFullBrightness(enabled: Boolean) {
        val window = activity?.window
        val lp = window?.attributes
        lp?.screenBrightness = if (enabled) WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL
            else WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
        // The modified attributes must be assigned back for the window to apply them;
        // BRIGHTNESS_OVERRIDE_NONE returns to the user's own setting.
        window?.attributes = lp
    }
}
