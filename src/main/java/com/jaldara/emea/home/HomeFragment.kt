/*
 * Builds the home dashboard: a lazily created view model feeds live data into the header, the
 * progress view and a container of cards, while user actions go to the view model for tracking and
 * to a parent fragment that implements ParentCallback. The parent callback is captured in
 * onCreate, and the inbox launcher is registered in onViewCreated before the click listeners that
 * use it are wired. Each style emission rebuilds the card set by adding visible cards and removing
 * hidden ones by type, then reordering. Status bar setup runs on create and on every resume, and
 * each resume also refreshes the view model.
 */
package com.jaldara.emea.home

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import com.jaldara.emea.base_kmm.data.domain.RichContentButton
import com.jaldara.emea.data.models.inbox.InboxMessageSelectionModel
import com.jaldara.emea.features.cards.ReloadDialogHelper
import com.jaldara.emea.features.main.MainGuestFragment
import com.jaldara.emea.order_kmm.data.vo.OrderMenuViewData
import kotlin.LazyThreadSafetyMode
import notifications.BalanceItem
import notifications.CameraPositionHolder
import notifications.CarouselItem
import notifications.ClubItem
import notifications.ColorItem
import notifications.DrinkItem
import notifications.HomeConstants
import notifications.HomeContract
import notifications.HomeEvent
import o.transparentColorBuilder as HomeHeaderBinding
import o.HomeDashboardViewModel as HomeViewModel
import notifications.InboxSelectionContract
import notifications.ItemType
import notifications.LocationSource
import notifications.MenuItem
import notifications.OrderItem
import notifications.ParentCallback
import notifications.ProfileItem
import notifications.PromoItem
import notifications.ScopedViewModel
import notifications.StampItem
import o.StoreLocationState
import notifications.ActivityHelper
import notifications.TileItem
import notifications.ToolbarItem
import androidx.lifecycle.Observer as ValueObserver
import notifications.WelcomeItem
import o.bindFragment
import o.onClickAction
import o.R

class HomeFragment : MainGuestFragment(), HomeContract {

    /**
     * Returns the same instance as tileProvider, so the base class and this fragment work on one
     * view model.
     */
    override val viewModel: ScopedViewModel
        get() = tileProvider

    override val locationSource: LocationSource = LocationSource.Default

    /**
     * Built on first access without locking (NONE mode), so it is only safe to read from one
     * thread; the provider is invoked once and its result is cached.
     */
    protected val tileProvider: HomeViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val repository = HomeViewModelProvider(this, null, { this }, null, null)
        repository.invoke()
    }
    override val requestCode: Int = HomeConstants.Codes.REQUEST_CODE

    override val layoutResId: Int get() = R.layout.fragment_home

    private val binding by bindFragment(this, FragmentViewMapper())
    /**
     * Synchronized lazy creation; it is only read when the favourite drinks card is visible.
     */
    private val cameraPositionHolder: CameraPositionHolder by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        CameraPositionHolderProvider(this, null, null).invoke()
    }
    /**
     * Created once and handed to every store tile the style observer adds.
     */
    private val storeLocationState: StoreLocationState by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        HomeStoreLocationProvider(this, null, null).invoke()
    }
    /**
     * Reads binding.builder on each access instead of caching it, so it always goes through the
     * current binding.
     */
    private val bindingHolder: HomeHeaderBinding
        get() = binding.builder

    /**
     * Null when the parent fragment is not a ParentCallback; every method that forwards through it
     * then does nothing.
     */
    private var callback: ParentCallback? = null
    /**
     * Stays null until onViewCreated registers it; both launch calls use safe calls.
     */
    private var inboxLauncher: ActivityResultLauncher<InboxMessageSelectionModel?>? = null
    internal var reloadDialogHelper: ReloadDialogHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        callback = parentFragment as? ParentCallback
        applyStatusBarFlags()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered before setupViewClicks so that the header inbox click already has a launcher
        // to use.
        inboxLauncher = registerForActivityResult(
            InboxSelectionContract.inboxActivityContract
        ) {
            // The inbox result is not used on this screen.
        }
        setupViewClicks()
    }

    override fun onResume() {
        super.onResume()
        applyStatusBarFlags()
        // Runs on every resume, including the first one after creation.
        tileProvider.refresh()
    }

    private fun applyStatusBarFlags() {
        // Skipped when the fragment has no activity.
        activity?.let {
            ActivityHelper.setupWindow(it)
        }
    }

    override fun observeLocationUpdates() {
        super.observeLocationUpdates()
        // All observers here are bound to viewLifecycleOwner, so they stop when the view is
        // destroyed.
        tileProvider.cardsFlow.observe(viewLifecycleOwner, ReloadCardObserver(this))
        tileProvider.optionsFlow.observe(viewLifecycleOwner, ValueObserver { challenges ->
            bindingHolder.progressView.setProgressViewData(challenges)
        })
        // Null emissions are ignored, so the header keeps the last data it was given.
        tileProvider.progressFlow.observe(viewLifecycleOwner, ValueObserver { progress ->
            if (progress != null) {
                bindingHolder.headerView.setViewData(progress)
            }
        })
        // Every emission checks all thirteen card types. For example, if only the inbox and store
        // cards are visible, it makes two addItem calls and eleven removeItem calls, then
        // reorders.
        tileProvider.styleFlow.observe(viewLifecycleOwner, ValueObserver { data ->
            val dashboard = binding.container
            if (data.noRewardsYetCard().isVisible()) {
                dashboard.addItem(ClubItem(this))
            } else {
                dashboard.removeItem(ItemType.NO_REWARDS_YET)
            }
            if (data.inboxCard().isVisible()) {
                dashboard.addItem(MenuItem(this, data.inboxCard().messages))
            } else {
                dashboard.removeItem(ItemType.INBOX)
            }
            if (data.tapToPayCard().isVisible()) {
                dashboard.addItem(ProfileItem(this, data.tapToPayCard().content))
            } else {
                dashboard.removeItem(ItemType.TAP_TO_PAY)
            }
            if (data.letsGetStartedCard().isVisible()) {
                dashboard.addItem(ToolbarItem(this))
            } else {
                dashboard.removeItem(ItemType.LETS_GET_STARTED)
            }
            if (data.birthdayCard().isVisible()) {
                dashboard.addItem(PromoItem(this, data.birthdayCard().content))
            } else {
                dashboard.removeItem(ItemType.BIRTHDAY)
            }
            if (data.makeTheMostCard().isVisible()) {
                dashboard.addItem(WelcomeItem(this))
            } else {
                dashboard.removeItem(ItemType.MAKE_THE_MOST)
            }
            if (data.myRewardsCard().isVisible()) {
                dashboard.addItem(ColorItem(this, data.myRewardsCard().count, data.myRewardsCard().text))
            } else {
                dashboard.removeItem(ItemType.MY_REWARDS)
            }
            if (data.storeCard().isVisible()) {
                // The location is force-unwrapped, so a visible store card whose location is null
                // throws a NullPointerException.
                dashboard.addItem(TileItem(this, data.storeCard().location!!, data.storeCard().nearbyStore, storeLocationState))
            } else {
                dashboard.removeItem(ItemType.STORE)
            }
            if (data.greenStatusCard().isVisible()) {
                dashboard.addItem(StampItem(this, data.greenStatusCard().current, data.greenStatusCard().target))
            } else {
                dashboard.removeItem(ItemType.GREEN_STATUS)
            }
            // A gold card with null text is removed even when it is marked visible, which keeps
            // the later force-unwrap from failing.
            if (data.goldStatusCard().isVisible() && data.goldStatusCard().text != null) {
                dashboard.addItem(BalanceItem(this, data.goldStatusCard().progress, data.goldStatusCard().text!!))
            } else {
                dashboard.removeItem(ItemType.GOLD_STATUS)
            }
            if (data.richContentCard().isVisible()) {
                // The view model's currentCarouselItem is read again on each emission.
                dashboard.addItem(CarouselItem(this, data.richContentCard().content, tileProvider.currentCarouselItem, CarouselItemClickHandler(this)))
            } else {
                dashboard.removeItem(ItemType.RICH_CONTENT)
            }
            if (data.featuredDrinksCard().isVisible()) {
                val menus = data.featuredDrinksCard().items
                // The list is reported once when the card is shown; a product tapped in the card
                // goes to OrderMenuProductHandler.
                showOrderMenus(menus)
                dashboard.addItem(OrderItem(this, menus, OrderMenuProductHandler(this)))
            } else {
                dashboard.removeItem(ItemType.FEATURED_DRINKS)
            }
            // Both checks must pass; if either the card is hidden or favourites are disabled, the
            // card is removed.
            if (data.favouriteDrinksCard().isVisible() && cameraPositionHolder.isFavouritesEnabled()) {
                dashboard.addItem(DrinkItem(this, data.favouriteDrinksCard().items))
            } else {
                dashboard.removeItem(ItemType.FAVOURITE_DRINKS)
            }
            // Runs after all adds and removes so the order reflects the final card set.
            dashboard.reorderCards()
        })
    }

    internal fun homeViewModel(): HomeViewModel = tileProvider

    private fun showOrderMenus(menus: List<OrderMenuViewData>) {
        // The string is the key passed to runOnce together with a handler that holds the menus.
        runOnce("event_view_list", OrderMenuListHandler(menus, this))
    }

    private fun setupViewClicks() {
        // Each header and progress click first tracks its event through the view model and only
        // then acts.
        bindingHolder.headerView.addClickListener {
            (tileProvider as ScopedViewModel).track(HomeEvent.Header.InboxClick)
            // Passing null opens the inbox without a selection; onInboxSelection passes a specific
            // message.
            inboxLauncher?.launch(null)
        }
        bindingHolder.headerView.addProfileClickListener {
            (tileProvider as ScopedViewModel).track(HomeEvent.Header.HeaderClick)
            callback?.onPrimaryAction()
        }
        bindingHolder.progressView.onClickAction {
            (tileProvider as ScopedViewModel).track(HomeEvent.Header.ProgressClick)
            callback?.onSecondaryAction()
        }
    }

    override fun onStoreClick(view: View?) {
        // A null view skips the removal, but the cards are still reordered.
        view?.let {
            binding.container.removeChildView(view)
        }
        binding.container.reorderCards()
    }

    override fun onPauseCallbacks() {
        callback?.onHide()
    }

    override fun refreshCallback() {
        callback?.onSecondaryAction()
    }

    override fun showCallback() {
        callback?.onShow()
    }

    override fun onCallbackEvent() {
        callback?.openStores()
    }

    override fun onInboxSelection(selection: InboxMessageSelectionModel) {
        // Does nothing if called before onViewCreated has registered the launcher.
        inboxLauncher?.launch(selection)
    }

    override fun onReloadDialogRequested() {
        showReloadDialog()
    }

    override fun onCloseCallback() {
        callback?.onDismiss()
    }

    override fun onResetCallback() {
        callback?.onReset()
    }

    override fun onButtonClick(button: RichContentButton) {
        callback?.onRichContentButtonClick(button)
    }

    override fun onTick(time: Long) {
        // The tick time is passed on unchanged as the selected item.
        callback?.onItemSelected(time)
    }

    override fun onNoteChanged(note: String) {
        callback?.openLink(note)
    }

    /**
     * The event is tracked through the view model; no listener is stored.
     */
    override fun setLocationListener(listener: HomeEvent) {
        (tileProvider as ScopedViewModel).track(listener)
    }

    private fun showReloadDialog() {
        // The dialog appears only when prepareReload runs this block; nothing is shown if
        // reloadDialogHelper is null, and requireContext throws if the fragment has been detached
        // by then.
        tileProvider.prepareReload {
            reloadDialogHelper?.showDialog(requireContext(), childFragmentManager)
        }
    }
}
