/*
 * Hosts the app's main screen: a bottom navigation bar drives a view pager of tab fragments, and
 * the activity also serves as the callback host for the home, settings, biometric and
 * personal-info screens. In onCreate the result launchers are registered, then the pager is built
 * from the view model's tabs and the home tab is selected. Each tab tap goes through
 * MainNavigationListener to the companion's onMenuItemSelected, which calls showPage and tracks
 * the tab. The view model's navigation events are routed to tabs, launchers or other activities.
 * selectedIndex holds the tab position, and pageOf turns it into a pager page when the order tab
 * is hidden.
 */
package com.jaldara.emea.main

import android.view.MenuItem
import o.MainNavigationListener
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.jaldara.at.R
import com.jaldara.emea.account.AccountActivity
import com.jaldara.emea.account.AccountScreen
import com.jaldara.emea.account.onboarding.OnboardingActivity
import com.jaldara.emea.base_kmm.data.domain.RichContentButton
import com.jaldara.emea.cards.CardActivity
import com.jaldara.emea.cards.PayContainerFragment
import com.jaldara.emea.data.models.inbox.InboxMessageSelectionModel
import com.jaldara.emea.databinding.ActivityWithTabhostBinding
import com.jaldara.emea.order.OrderContainerFragment
import com.jaldara.emea.order.OrderFragment
import com.jaldara.emea.order_kmm.data.vo.ProductId
import com.jaldara.emea.payments.PaymentMethodsActivity
import com.jaldara.emea.settings.emailPreferences.EmailPreferencesActivity
import com.jaldara.emea.settings.webview.WebviewActivity
import com.jaldara.emea.ui.activities.BaseNavigationActivity
import com.jaldara.emea.ui.dialogs.address.PersonalInfoDialog
import com.jaldara.emea.ui.dialogs.partnernumber.PartnerNumberDialog
import com.jaldara.emea.ui.fragments.BaseFragment
import o.InboxSelectionContract
import o.PermissionContracts
import com.google.android.gms.maps.MapsInitializer as ActivityInitializer
import o.ActivityLauncher
import o.AppMeasurementContentProvider
import o.AnalyticsEvent
import o.AppConfig2
import o.RichContentArticleContract as ArticleContract
import o.BundleValues
import common.CtaType
import o.ProductDetailContract as DetailsContract
import o.FeatureFlags
import o.NavigationEvent
import common.BiometricLoginHost
import common.CardScreen
import core.PersonalInfoListener
import o.CardActivityContract
import common.MainNavigator
import common.MainPagerAdapter
import common.MainTab
import common.MainViewModel
import common.NavigationTab
import common.PayScreenState
import common.PaymentMethodsScreen
import common.SettingsHost
import o.PasscodeManager
import o.SessionViewModel
import o.FragmentRouter
import o.HomeNavigation
import o.observeEvent
import common.TabConfig
import java.util.concurrent.atomic.AtomicReference
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements several host interfaces so that fragments and dialogs can call back into this one
 * activity for navigation, settings values and footer views.
 */
class MainActivity : BaseNavigationActivity(), MainNavigator, SettingsHost, BiometricLoginHost, HomeNavigation, PersonalInfoListener {

    private val binding: ActivityWithTabhostBinding by viewBinding(ActivityWithTabhostBinding::bind)
    private val viewModel: MainViewModel by viewModel()
    /**
     * Holds the selected tab position, not the pager page, starting at 0. Every pager lookup
     * converts it through pageOf or the same arithmetic, so the two only differ when ordering is
     * disabled.
     */
    private val selectedIndex = AtomicReference(0)
    /**
     * Started in onStart and stopped in onStop, so it only runs while the activity is visible.
     */
    private val navigator: FeatureFlags by inject()
    private val activityLauncher: ActivityLauncher by inject()
    private val appConfig: AppConfig2 by inject()
    private val passcodeManager: PasscodeManager by inject()
    /**
     * Stays null until setupPager runs in onCreate; every lookup uses safe calls, so before that
     * they yield null.
     */
    private var pagerAdapter: MainPagerAdapter? = null

    /**
     * Every launcher is assigned in onCreate. Launch calls go through ?., so a call made before
     * registration is skipped silently.
     */
    private var inboxLauncher: ActivityResultLauncher<InboxMessageSelectionModel?>? = null
    private var permissionLauncher: ActivityResultLauncher<Boolean>? = null
    private var shareLauncher: ActivityResultLauncher<Bundle>? = null
    private var filterLauncher: ActivityResultLauncher<Bundle>? = null
    private var rewardsLauncher: ActivityResultLauncher<Boolean>? = null

    /**
     * Hands the same MainViewModel to the base class typed as SessionViewModel, so both sides
     * share one instance.
     */
    override val navigationViewModel: SessionViewModel get() = getFeatureFlags()

    fun getFeatureFlags(): MainViewModel = viewModel

    override fun observeViewModel() {
        super.observeViewModel()
        val viewModel = getFeatureFlags()
        viewModel.cards.observe(this) { }
        viewModel.navigationEventsProperty.observe(this) { event ->
            when (event) {
                is NavigationEvent.Inbox -> {
                    // A blank id such as "" or "  " opens the inbox with a null input; any other
                    // id passes the whole selection.
                    if (event.selection.messageId.isBlank()) {
                        inboxLauncher?.launch(null)
                    } else {
                        inboxLauncher?.launch(event.selection)
                    }
                }

                // Launches the permission contract with false as its input; the result callback is
                // empty.
                NavigationEvent.RequestPermission -> permissionLauncher?.launch(false)
                NavigationEvent.Stores -> showTab(MainTab.STORES)
                NavigationEvent.Home -> showTab(MainTab.HOME)
                NavigationEvent.Order -> showTab(MainTab.ORDER)
                // Goes through openPayTab rather than showTab so the pay screen state is set
                // before the cards tab appears.
                NavigationEvent.CardsPay -> openPayTab()
                NavigationEvent.Cards -> showTab(MainTab.CARDS)
                NavigationEvent.Help -> startActivity(
                    WebviewActivity.createIntent(
                        this,
                        getString(R.string.Settings_HelpPolicies_Help_URL),
                        getString(R.string.Settings_HelpAndPolicies_Help_Label)
                    )
                )

                NavigationEvent.Other -> Unit
                is NavigationEvent.Product -> {
                    if (event.productId != null) {
                        // When both are present, productId wins over skuId.
                        openProduct(event.productId!!)
                    } else if (event.skuId != null) {
                        // The sku's raw value goes to openDetails, which builds sku arguments
                        // rather than product arguments.
                        openDetails(event.skuId!!.value)
                    }
                }

                else -> Unit
            }
        }
        // A true event shows the activityLauncher dialog with empty callbacks; false does nothing.
        viewModel.observeAuthState().observeEvent(this) { showAccuracyDialog ->
            if (showAccuracyDialog) activityLauncher.show(this, {}, {})
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The layout is set before super.onCreate, so the view already exists for anything the
        // base class's onCreate touches and for the binding delegate.
        setContentView(R.layout.activity_with_tabhost)
        super.onCreate(savedInstanceState)
        // Activity Result launchers must be registered before the activity reaches STARTED, which
        // is why every one is created here.
        inboxLauncher =
            registerForActivityResult(InboxSelectionContract.inboxActivityContract, o.InboxResultCallback()::onActivityResult)
        permissionLauncher =
            registerForActivityResult(PermissionContracts.permissionRequest()) { }
        shareLauncher =
            registerForActivityResult(DetailsContract(), AppMeasurementContentProvider(this)::onActivityResult)
        filterLauncher =
            registerForActivityResult(ArticleContract(), o.ArticleResultCallback(this)::onActivityResult)
        rewardsLauncher = registerForActivityResult(InboxSelectionContract.rewardsActivityContract) { }
        // Runs after the launchers exist, because selecting the home tab can already trigger
        // navigation work.
        setupNavigation()
        ActivityInitializer.initialize(this)
        getFeatureFlags().refreshSession()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A new intent is passed straight to deep-link handling. onResume also passes the
        // activity's intent on every resume.
        getFeatureFlags().handleDeepLink(intent)
    }

    override fun onStart() {
        super.onStart()
        checkLocationPermission()
        navigator.start(this)
    }

    override fun onResume() {
        super.onResume()
        intent?.let { getFeatureFlags().handleDeepLink(it) }
    }

    override fun onStop() {
        super.onStop()
        navigator.stop()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results that carry data reach the view model; anything else is dropped.
        handleActivityResult(resultCode, data)
    }

    override fun onBackPressed() {
        when {
            // On the home tab, back finishes the activity; on any other tab it returns to home.
            // Both actions run only if runIfBackNotHandled lets them through.
            binding.bottomNav.selectedItemId == com.belnevio.R.id.home -> runIfBackNotHandled { finish() }
            else -> runIfBackNotHandled { showTab(MainTab.HOME) }
        }
    }

    override fun onCardsRequested() {
        super.onCardsRequested()
        openCardsTab()
    }

    // Getter for current tab Fragment; a screen the tab shows over its first one (the settings menu) answers in its place
    override fun getCurrentFragment(): Fragment? = pagerAdapter?.getFragment(pageOf(selectedIndex.get()))?.let { tab ->
        tab.childFragmentManager.fragments.lastOrNull().takeIf { tab.childFragmentManager.backStackEntryCount > 0 } ?: tab
    }

    // The home header opens the settings menu in the home tab, whose back step closes it again
    override fun onPrimaryAction() {
        // Replaces the current tab's fragment_container and adds the step to the back stack under
        // "SettingsFragment". commitAllowingStateLoss avoids an exception when this runs after
        // state has been saved.
        getCurrentFragment()?.childFragmentManager?.beginTransaction()
            ?.replace(R.id.fragment_container, FragmentRouter.createSettingsFragment())?.addToBackStack("SettingsFragment")?.commitAllowingStateLoss()
    }

    // A featured product picked on the home screen opens its details
    override fun onItemSelected(id: Long) = openDetailsById(id)

    // The home progress tile (and the status cards) open the rewards hub on its first tab
    override fun onSecondaryAction() {
        // False is the rewards contract's input; the result callback is empty.
        rewardsLauncher?.launch(false)
    }

    // "Let's get started" on the home screen opens the card registration
    override fun onReset() {
        // The extras come from CardActivityContract.build, so the card activity opens on its
        // REGISTER screen.
        startActivity(Intent(this, CardActivity::class.java).putExtras(CardActivityContract.build(CardScreen.REGISTER)))
    }

    // Personal information's partner number and its "Change"
    override fun onCustomiseClick() = showPartnerNumberDialog()

    // Replaces the footer content with the given view
    override fun setFooter(view: View) {
        // Clearing first keeps at most one footer view set through this call.
        clearFooter()
        binding.footer.addView(view)
    }

    // Removes the given view from the footer
    override fun removeFooter(view: View?) {
        // A null view is ignored.
        if (view != null) binding.footer.removeView(view)
    }

    override fun openStoresTab() {
        showTab(MainTab.STORES)
    }

    override fun openOrderTab() {
        // With ordering disabled the call does nothing, matching the hidden order menu item.
        if (appConfig.isOrderEnabled) {
            showTab(MainTab.ORDER)
        }
    }

    override fun openCardsTab() {
        showTab(MainTab.CARDS)
    }

    override fun openPayTab() {
        // The locator is shared static state, so it is written before the switch for the cards tab
        // to read Pay when shown.
        PayContainerFragment.locator = PayScreenState.Pay
        showTab(MainTab.CARDS)
    }

    override fun openDetailsById(id: Long) {
        // Returning before tracking keeps an "opened" event from being sent for a screen that
        // cannot be launched.
        if (shareLauncher == null) return
        val bundle = DetailsContract.menuArgs(id)
        getFeatureFlags().track(AnalyticsEvent.Screen.Details.Opened)
        shareLauncher?.launch(bundle)
    }

    fun openDetails(id: String) {
        // Unlike openDetailsById and openDetailsByKey, this and openProduct send no analytics
        // event.
        shareLauncher?.launch(DetailsContract.skuArgs(id))
    }

    fun openProduct(productId: ProductId) {
        shareLauncher?.launch(DetailsContract.productArgs(productId.value))
    }

    override fun openDetailsByKey(key: String) {
        if (shareLauncher == null) return
        val bundle = DetailsContract.favouriteProductArgs(key)
        getFeatureFlags().track(AnalyticsEvent.Screen.Details.Opened)
        shareLauncher?.launch(bundle)
    }

    override fun showPersonalInfoDialog() {
        // The dialog is tagged with its simple class name in the support fragment manager.
        PersonalInfoDialog.create().show(supportFragmentManager, PersonalInfoDialog::class.java.simpleName)
    }

    override fun showPartnerNumberDialog() {
        PartnerNumberDialog.create().show(supportFragmentManager, PartnerNumberDialog::class.java.simpleName)
    }

    override fun openPaymentMethods() {
        val intent = Intent(this, PaymentMethodsActivity::class.java)
            .putExtra("key_screen", PaymentMethodsScreen.OVERVIEW)
        startActivity(intent)
    }

    override fun openEmailPreferences() {
        startActivity(Intent(this, EmailPreferencesActivity::class.java))
    }

    // The settings menu's host: no stored passcode matches the empty input, so a passcode is set
    // when that check fails; the fingerprint unlock is the passcode manager's stored lock.
    override fun isPasscodeEnabled(): Boolean = !passcodeManager.checkPasscode("")

    /**
     * Both biometric getters read the same fingerprint lock that setBiometricLoginEnabled writes,
     * so the three share one flag.
     */
    override fun isFingerprintEnabled(): Boolean = passcodeManager.isFingerprintLocked()

    override fun isBiometricLoginEnabled(): Boolean = passcodeManager.isFingerprintLocked()

    override fun setBiometricLoginEnabled(enabled: Boolean) = passcodeManager.setFingerprintLock(enabled)

    // A new password is set through the reset link the forgot-password screen mails.
    override fun openChangePassword() {
        startActivity(AccountActivity.newIntent(this, AccountScreen.FORGOT_PASSWORD))
    }

    override fun openPersonalInfo() = showPersonalInfoDialog()

    override fun openCommunicationPreferences() = openEmailPreferences()

    override fun openOnboardingReconfiguration() {
        val intent = Intent(this, OnboardingActivity::class.java)
        // The RECONFIGURATION extra set to true tells the onboarding activity it is a
        // reconfiguration run.
        intent.putExtra("RECONFIGURATION", true)
        startActivity(intent)
    }

    override fun onRichContentButtonClick(product: RichContentButton) {
        handleRichContentButton(product)
    }

    private fun onArticleResult(bundle: Bundle?) {
        // Both handlers run in this order, so a bundle carrying both "button_click" and
        // "product_click" triggers the button action and then opens the product.
        handleButtonClick(bundle)
        handleProductClick(bundle)
    }

    private fun handleProductClick(bundle: Bundle?) {
        // A missing "product_click" value ends here without opening anything.
        val productId = BundleValues.getValue(bundle, "product_click") as String? ?: return
        openProduct(ProductId(productId))
    }

    private fun handleButtonClick(bundle: Bundle?) {
        handleRichContentButton(BundleValues.getValue(bundle, "button_click") as RichContentButton?)
    }

    private fun handleRichContentButton(button: RichContentButton?) {
        if (button == null) return
        // A button without a cta, or a cta whose transition is not available, does nothing.
        val action = button.cta ?: return
        val data = button.toTransition(button.title)
        val extra = action.transitionFor(action.getValue()).takeIf { it.isAvailable } ?: return

        when (action.type) {
            // URL actions need both transitions available: extra supplies the address and data,
            // built from the button title, supplies the title.
            CtaType.URL -> if (data.isAvailable) openWebview(
                extra.value,
                data.value
            )

            CtaType.ARTICLE -> filterLauncher?.launch(ArticleContract.createArguments(extra.value))
            CtaType.PRODUCT -> openProduct(ProductId(extra.value))
            CtaType.SECTION -> {
                // Only "order", "store" and "email" are acted on; any other section value is
                // ignored, and "order" still depends on isOrderEnabled.
                when (extra.value) {
                    "order" -> openOrderTab()
                    "store" -> openStoresTab()
                    "email" -> openEmailPreferences()
                }
            }

            else -> Unit
        }
    }

    private fun trackTabSelected(itemId: Int) {
        // The when covers all four tabs, so every mapped item yields one event.
        val event = when (NavigationTab.fromItemId(itemId)) {
            NavigationTab.HOME -> AnalyticsEvent.Tab.Home
            NavigationTab.CARDS -> AnalyticsEvent.Tab.Cards
            NavigationTab.ORDER -> AnalyticsEvent.Tab.Order
            NavigationTab.STORES -> AnalyticsEvent.Tab.Stores
        }
        getFeatureFlags().track(event)
    }

    private fun showTab(tab: MainTab) {
        // Setting the id makes the bottom nav call its listener, which does the actual page switch
        // and tracking.
        binding.bottomNav.selectedItemId = tab.id
    }

    private fun setupPager(tabs: TabConfig) {
        pagerAdapter = MainPagerAdapter(supportFragmentManager, tabs)
        val pager = binding.pager
        pager.adapter = pagerAdapter
        // Setting the limit to the tab count keeps the other pages retained, so switching tabs
        // does not destroy them or their child back stacks.
        pager.offscreenPageLimit = NavigationTab.tabCount
    }

    private fun openWebview(url: String, title: String) {
        val intent = WebviewActivity.createIntent(this, url, title)
        startActivity(intent)
    }

    private fun showPage(position: Int) {
        val current = selectedIndex.get()
        // Tapping the tab that is already selected takes this branch instead of switching pages.
        if (current != null && position == current) {
            // Reselecting the current tab clears its back stack
            val fragment = pagerAdapter?.getFragment(pageOf(selectedIndex.get())) as? BaseFragment
            if (fragment != null) {
                // The count is read once and popBackStack is asynchronous, so one pop is queued
                // for each entry present at the tap.
                repeat(fragment.childFragmentManager.backStackEntryCount) {
                    fragment.childFragmentManager.popBackStack()
                }
            }
        } else {
            // The footer belongs to the tab being left, so it is cleared before the page changes.
            clearFooter()
            // No smooth scroll. With ordering disabled, position 3 becomes page 2.
            binding.pager.setCurrentItem(pageOf(position), false)
            (pagerAdapter?.getFragment(pageOf(position)) as? OrderContainerFragment)?.onTabShown()
        }
        // Stored after both branches, so later lookups read the newly shown position.
        selectedIndex.set(position)
    }

    private fun handleActivityResult(resultCode: Int, data: Intent?) {
        // Passes only successful results with data to the view model.
        if (resultCode == RESULT_OK) data?.let { getFeatureFlags().publishIntent(it) }
    }

    private fun setupNavigation() {
        setupPager(getFeatureFlags().tabs())
        binding.bottomNav.setOnItemSelectedListener(MainNavigationListener(this))
        // Selects home through the listener so the first page, index and tracking match a user
        // tap.
        showTab(MainTab.HOME)

        val orderTab = binding.bottomNav.menu.findItem(R.id.order)
        // Hiding the order item matches pageOf dropping one page index past position 1.
        orderTab?.isVisible = appConfig.isOrderEnabled
    }

    // The pager's page of a tab position: the pages skip the order tab when ordering is disabled
    private fun pageOf(position: Int) = if (position > 1 && !appConfig.isOrderEnabled) position - 1 else position

    // Runs the action unless the current tab's fragment consumes the back press
    private fun runIfBackNotHandled(action: () -> Unit) {
        // Reads the stored tab position so the page lookup matches the tab currently shown.
        val position = selectedIndex.get()
        // Page index is one lower past the order tab when ordering is disabled
        val index = if (position > 1 && !appConfig.isOrderEnabled) position - 1 else position
        val fragment = pagerAdapter?.getFragment(index) as? BaseFragment
        // The action runs only when the page is a BaseFragment whose isReady() returns false. A
        // missing page means the press does nothing.
        if (fragment != null && !fragment.isReady()) {
            action()
        }
    }

    private fun clearFooter() {
        // Removes every view in the footer, including ones not added through setFooter.
        binding.footer.removeAllViews()
    }

    /**
     * Static entry points for the listener and callback classes, which pass in the activity to act
     * on.
     */
    companion object {
        /** The inbox screen's result (o.InboxResultCallback): nothing is done with it. */
        @JvmStatic
        fun ignoreResult(result: Boolean?) { }

        /** The article screen's result (o.ArticleResultCallback): runs its button and product actions. */
        @JvmStatic
        fun handleActivityResult(activity: MainActivity, result: Bundle?) = activity.onArticleResult(result)

        /** The bottom nav's selection (MainNavigationListener): shows and tracks the tapped tab. */
        @JvmStatic
        fun onMenuItemSelected(activity: MainActivity, item: MenuItem): Boolean {
            if (item.itemId == MainTab.STORES.id) {
                // Choosing the stores tab clears the view model's selection before the page is
                // shown.
                activity.getFeatureFlags().clearSelection()
            }
            // Maps the menu id to the tab position that showPage stores in selectedIndex.
            activity.showPage(NavigationTab.positionOf(item.itemId))
            activity.setCurrentFragmentTag(item.itemId.toString())
            activity.hideKeyboard()
            activity.trackTabSelected(item.itemId)
            // Returning true lets the bottom nav mark the item as selected.
            return true
        }

        /** The product screen's result (AppMeasurementContentProvider): true opens the order tab. */
        @JvmStatic
        fun handleResult(activity: MainActivity, refreshOrder: Boolean) {
            if (refreshOrder) {
                activity.openOrderTab()
                // After openOrderTab, the index points at the order tab if ordering is enabled;
                // otherwise it still points at the previous tab, and the cast below yields null
                // unless that is the order container.
                val fragment = activity.pagerAdapter?.getFragment(activity.pageOf(activity.selectedIndex.get()))
                (fragment as? OrderContainerFragment)?.childFragmentManager?.let { fragmentManager ->
                    fragmentManager.executePendingTransactions()
                    // Pending transactions are run first so the child OrderFragment is attached,
                    // then every OrderFragment found is asked to show its empty state with a
                    // delay.
                    fragmentManager.fragments.forEach { (it as? OrderFragment)?.showEmptyDelayed() }
                }
            }
        }
    }
}
