/*
 * Shows one product's detail screen and lets the user customise, add, update or favourite it.
 * onViewCreated reads the first identifier it finds in the fragment arguments and asks the
 * activity-scoped view model to load that product. The observers in observeLocationUpdates then
 * render the name, description, image, caption, customisation list, nutrition, disclaimer,
 * favourite state and action button. Choices made in the customisation list reach the view model
 * through lambdas handed to the adapter, some of them through the store prompt first. The app
 * bar's scroll offset drives two listeners, which forward to companion functions: one scales the
 * elevation, the other shows the favourite menu item.
 */
package com.jaldara.emea.order.productdetail.presentation

import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.withResumed
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.appbar.AppBarLayout
import com.jaldara.emea.order.revieworder.PickStoreFragment
import com.jaldara.emea.order_kmm.data.vo.CartProductId
import com.jaldara.emea.order_kmm.data.vo.CustomisedProduct
import com.jaldara.emea.order_kmm.data.vo.FavouriteProductId
import com.jaldara.emea.order_kmm.data.vo.MenuId
import com.jaldara.emea.order_kmm.data.vo.ProductId
import com.jaldara.emea.order_kmm.data.vo.SkuId
import com.jaldara.emea.order_kmm.data.vo.viewdata.CustomisationViewData
import com.jaldara.emea.ui.dialogs.alertdialog.AlertDialog
import com.jaldara.emea.ui.dialogs.alertdialog.AlertDialogModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import o.ActionButtonState
import o.AnalyticsEvent
import o.BaseView
import o.FragmentProductDetailBinding
import o.BundleUtils
import shared.BasketResult as ButtonOptions
import o.CustomisationSettings
import android.content.Intent
import o.NullDefaults
import o.ProductDetailOffsetListener
import common.AppLog as Logger
import o.FavouriteState as LoyaltyPoints
import o.ProductDetailViewModel
import app.NutritionState
import customisation.hasSelectableOptions
import o.OnTokenCanceledListener
import o.PendingAction
import com.google.android.material.snackbar.Snackbar
import o.CameraPositionHolder as ProductDetailFeatures
import o.R
import o.ShippingAddressRequirements
import o.applyWindowInsets as doOnApplyWindowInsets
import o.hide as makeGone
import o.show as makeVisible
import by.kirich1409.viewbindingdelegate.viewBinding
import o.showIf as visibleIf
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.math.abs

/**
 * Use the factory methods of the companion object to create an instance of this fragment.
 */
class ProductDetailFragment : PickStoreFragment<BaseView>() {

    //region variables
    private var menu: Menu? = null
    /**
     * Returned by the companion's getProductKey.
     */
    private var productKey: String? = null

    // Shared with the hosting activity, as the customisation dialog resolves it
    override val viewModel: ProductDetailViewModel by activityViewModel()

    /**
     * The same instance as viewModel, exposed under another name, so both share the
     * activity-scoped state.
     */
    internal val storePresenter get() = viewModel

    /**
     * setupToolbar applies the top system inset to the toolbar itself, through
     * doOnApplyWindowInsets.
     */
    val handlesWindowInsets: Boolean = true

    /**
     * Bound to the fragment's view by the view-binding delegate, so it is only usable while the
     * view exists; every caller here runs from a view callback or a view-scoped observer.
     */
    private val binding by viewBinding(FragmentProductDetailBinding::bind)

    /**
     * Resolved lazily through Koin; the adapter's initializer below reads it, so it resolves while
     * the fragment is being constructed.
     */
    private val customisationSettings: CustomisationSettings by inject()

    override val layoutResId: Int = R.layout.fragment_product_detail

    /**
     * The adapter's callbacks are, in order: the store prompt, an option, an extra, a category
     * option, a customisation click, and the enabled flag. The lambdas read onOptionSelected and
     * the others only when they are invoked, which is after construction, so declaring those
     * properties further down is fine. The enabled flag, by contrast, is evaluated once, when the
     * fragment is built.
     */
    private val customisationAdapter = OnTokenCanceledListener(
        {
            // The store prompt is tracked first and then goes through onStorePromptRequested with
            // a Selection that carries no value.
            viewModel.`IPackageStatsObserver$Stub`(AnalyticsEvent.ProductDetail.Click.StorePrompt)
            onStorePromptRequested(
                getString(R.string.product_detail_prompt_title) + "?",
                PendingAction.Selection(null)
            )
        },
        { value -> onOptionSelected(value) },
        { value -> onExtraSelected(value) },
        { category, value -> onCategoryOptionSelected(category, value) },
        { customisation, position -> onCustomisationClicked(customisation, position) },
        customisationSettings.isEnabled()
    )

    private val featureConfig: ProductDetailFeatures by inject()

    /**
     * When the adapter reports selectable options (asked with true), the choice is routed through
     * the store prompt; otherwise it goes straight to the view model as a Selection.
     */
    private val onOptionSelected: (String) -> Unit = { value ->
        if (customisationAdapter.hasSelectableOptions(true)) {
            onStorePromptRequested(
                getString(R.string.product_detail_selection_title),
                PendingAction.Selection(value)
            )
        } else {
            viewModel.`IPackageStatsObserver$Stub`(PendingAction.Selection(value))
        }
    }

    /**
     * Mirrors onOptionSelected but wraps the value as an Extra, so the view model can tell extras
     * from plain options.
     */
    private val onExtraSelected: (String) -> Unit = { value ->
        if (customisationAdapter.hasSelectableOptions(true)) {
            onStorePromptRequested(
                getString(R.string.product_detail_selection_title),
                PendingAction.Extra(value)
            )
        } else {
            viewModel.`IPackageStatsObserver$Stub`(PendingAction.Extra(value))
        }
    }

    /**
     * The list position is ignored; only the tapped customisation is passed on.
     */
    private val onCustomisationClicked: (CustomisationViewData, Int) -> Unit = { customisation, _ ->
        viewModel.asInterface(customisation)
    }

    /** With a store confirmed the action goes on; without one, the store list opens. */
    private val onStorePromptRequested: (String, PendingAction) -> Unit = { title, action ->
        if (customisationSettings.isEnabled()) viewModel.`IPackageStatsObserver$Stub`(action) else showStores()
    }

    /**
     * Opens the customisation dialog of the option group, for the product's size.
     */
    private val onCategoryOptionSelected: (CustomisationViewData.ProductOptionCategory, String) -> Unit =
        ProductDetailFragment29(this)

    /**
     * Returns the view model's Job; renderActionButton's click handler drops it.
     */
    private val onUpdateClicked: () -> Job = { viewModel.`PackageStats$1`() }

    /**
     * The flag is set after the add is handed over, so hasUnsavedChanges reports false from then
     * on, even while options are still selected.
     */
    private val onAddClicked: () -> Unit = {
        viewModel.`IPackageStatsObserver$Stub`()
        isSaved = true
    }

    //Flags
    private var isSaved = false

    // The favourite menu item is only shown once the app bar is fully collapsed
    private val menuVisibilityListener: AppBarLayout.OnOffsetChangedListener = ProductDetailOffsetListener(this)
    //endregion

    private val skuId: String?
        get() = BundleUtils.getParcelable(arguments, "arg_sku_id", SkuId::class)?.value

    /**
     * Like the other argument getters, this parses the bundle again on every read, so the null
     * check and the !! in onViewCreated each do their own lookup. The MenuId wrapper is kept
     * because the caller reads its value.
     */
    private val menuId: MenuId?
        get() = BundleUtils.getParcelable(arguments, "arg_menu_id", MenuId::class)

    /**
     * The product id is unwrapped to its string here; the retry dialog reuses it.
     */
    private val productId: String?
        get() = BundleUtils.getParcelable(arguments, "arg_product_id", ProductId::class)?.value

    private val favouriteProductId: String?
        get() = BundleUtils.getParcelable(arguments, "arg_favourite_product_id", FavouriteProductId::class)?.value

    /**
     * Kept as its wrapper; the factory builds it from an Int, and onViewCreated passes its value
     * on.
     */
    private val cartProductId: CartProductId?
        get() = BundleUtils.getParcelable(arguments, "arg_cart_product_id", CartProductId::class)

    /**
     * Stored in the bundle without a wrapper, so it comes back as the object itself.
     */
    private val customisedProduct: CustomisedProduct?
        get() = BundleUtils.getParcelable(arguments, "arg_customised_product", CustomisedProduct::class)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The options menu is requested only when favourites are enabled; onCreateOptionsMenu then
        // inflates it and keeps a reference to it.
        setHasOptionsMenu(featureConfig.isFavouritesEnabled())
    }

    /**
     * Each observer is tied to viewLifecycleOwner, so this is only valid once the view exists, and
     * the subscriptions end when the view is destroyed.
     */
    override fun observeLocationUpdates() {
        super.observeLocationUpdates()
        val viewModel = viewModel
        // Every state emission re-renders the product detail and the nutrition together, from the
        // same snapshot.
        viewModel.bcc00630063c0063().observe(viewLifecycleOwner) { state ->
            renderProductDetail(state.productDetailViewData)
            renderNutrition(state.nutrition, state.showMoreInfo)
        }
        // Runs in the view lifecycle scope, so the collection is cancelled together with the view.
        viewLifecycleOwner.lifecycleScope.launch { FavouriteCollection(this@ProductDetailFragment).collectFavourites() }
        // The latest basket result is stored on the action button's tag.
        viewModel.b00630063c0063c0063().observe(viewLifecycleOwner) { options ->
            renderButtonOptions(options)
        }
        // Any emission of this stream closes the hosting activity; the value itself is ignored.
        viewModel.bc0063cc00630063().observe(viewLifecycleOwner) {
            activity?.finish()
        }
        // Drives the action button's visibility, label and click handler.
        viewModel.bcc006300630063c().observe(viewLifecycleOwner) { state ->
            renderActionButton(state)
        }
    }

    /**
     * The toolbar, favourite button, nutrition view and list are wired before loading starts, so
     * the first emissions find their views ready.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupFavouriteButton()
        setupNutritionView()
        binding.b00630063c0063c0063.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = customisationAdapter
        }
        val viewModel = viewModel
        // The first non-null argument wins, checked in this order: sku, menu, product, cart,
        // favourite, customised. A bundle holding both a sku and a product id therefore loads by
        // sku. Sku and menu ids share one loader, as do product and cart ids. Each factory sets
        // only one key.
        when {
            skuId != null -> viewModel.onGetStatsCompleted(skuId!!)
            menuId != null -> viewModel.onGetStatsCompleted(menuId!!.value)
            productId != null -> viewModel.b006300630063c0063c(productId!!)
            cartProductId != null -> viewModel.b006300630063c0063c(cartProductId!!.value)
            favouriteProductId != null -> viewModel.IPackageStatsObserver(favouriteProductId!!)
            customisedProduct != null -> viewModel.IPackageStatsObserver(customisedProduct!!)
            else -> {
                // With no supported argument there is nothing to show, so the failure is logged
                // and the screen closes.
                Logger.error("Could not get ProductDetails, no supported argument passed - arguments: $arguments")
                requireActivity().finish()
            }
        }
        setHasOptionsMenu(featureConfig.isFavouritesEnabled())
        // Each time the fragment resumes, the customisations are refreshed and the menu listener
        // is added. awaitCancellation holds the block open until the fragment drops below RESUMED,
        // and the finally block then removes the listener, so it is never registered twice across
        // pause and resume cycles.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                refreshCustomisations()
                binding.onGetStatsCompleted.addOnOffsetChangedListener(menuVisibilityListener)
                try {
                    awaitCancellation()
                } finally {
                    binding.onGetStatsCompleted.removeOnOffsetChangedListener(menuVisibilityListener)
                }
            }
        }
    }

    /**
     * Both nutrition callbacks are set once here; retry asks the view model to load again, just
     * like the action button's Retry state.
     */
    private fun setupNutritionView() {
        val nutritionView = binding.`PackageStats$1`
        nutritionView.setOnMoreInfoClicked { openInfoPage() }
        nutritionView.setOnRetryClicked { viewModel.asInterface() }
    }

    /**
     * Installs the binding's toolbar as the activity's action bar; back taps are tracked before
     * they go to the back-press dispatcher.
     */
    private fun setupToolbar() {
        setupNavigationIcon(R.drawable.ic_back)
        (activity!! as AppCompatActivity).setSupportActionBar(binding.newArray)
        binding.newArray.setNavigationOnClickListener {
            viewModel.track(AnalyticsEvent.ProductDetail.Click.Back)
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        // The lambda captures the toolbar height from the first inset dispatch and reuses it
        // later, so repeated dispatches do not stack. With a height of 56 and a top inset of 24,
        // every pass sets 80; without the captured value, a second pass would compute 80 + 24.
        var originalHeight = 0
        binding.bcc006300630063c.doOnApplyWindowInsets { _, insets, _ ->
            val toolbar = binding.newArray
            // Padding the top by the status bar inset keeps the toolbar's content below the status
            // bar, while the larger height keeps the content area the same size.
            toolbar.setPadding(
                toolbar.paddingLeft,
                insets.systemWindowInsetTop,
                toolbar.paddingRight,
                toolbar.paddingBottom
            )
            val layoutParams = binding.newArray.layoutParams
            originalHeight = if (originalHeight == 0) layoutParams.height else originalHeight
            layoutParams.height = originalHeight + insets.systemWindowInsetTop
            binding.newArray.layoutParams = layoutParams
        }
        // Lowers the app bar elevation while it is being collapsed
        binding.onGetStatsCompleted.addOnOffsetChangedListener(app.ProductDetailOffsetChangedListener(this))
    }

    /**
     * Without a context no icon is set. The start content inset is set to the navigation variant
     * and the end inset to 0, so the title lines up after the icon.
     */
    private fun setupNavigationIcon(iconRes: Int) {
        val binding = binding
        val toolbar = binding.newArray
        val context = context
        toolbar.navigationIcon = if (context != null) androidx.appcompat.content.res.AppCompatResources.getDrawable(context, iconRes) else null
        binding.newArray.setContentInsetsRelative(this.binding.newArray.contentInsetStartWithNavigation, 0)
    }

    /**
     * Clicks end in the companion's handleClick, which acts on the tag that renderFavourite sets.
     */
    private fun setupFavouriteButton() {
        binding.describeContents.setOnClickListener(app.ProductDetailClickListener(this))
    }

    /**
     * Called on every resume through repeatOnLifecycle.
     */
    private fun refreshCustomisations() {
        customisationAdapter.IPackageStatsObserver()
    }

    /**
     * Needs both the bean and a size; if either is absent, the error is logged and the activity
     * closes. The work runs in the fragment's own lifecycleScope and waits in withResumed until
     * the fragment is RESUMED, then checks again that the coroutine is active, the state is
     * RESUMED and a context exists before touching views.
     */
    private fun renderProductDetail(productDetailViewData: ShippingAddressRequirements) {
        val bean = productDetailViewData.asInterface()
        val size = productDetailViewData.`IPackageStatsObserver$Stub$dppppp`()
        if (bean != null && size != null) {
            lifecycleScope.launch {
                withResumed {
                    if (isActive && lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                        if (context != null) {
                            val binding = binding
                            // The name goes both to the collapsing title and to the name view.
                            binding.bcc006300630063c.setTitle(bean.name.value)
                            binding.bc0063cc00630063.text = bean.name.value
                            // requestLayout is posted so that it runs after the new name text has
                            // been laid out, and only while the fragment is still added, letting
                            // the app bar re-measure its height.
                            binding.bc0063cc00630063.post {
                                if (isAdded) {
                                    binding.onGetStatsCompleted.requestLayout()
                                }
                            }
                            // The description is rendered as compact HTML.
                            binding.bcc00630063c0063.text = HtmlCompat.fromHtml(
                                bean.description.value,
                                HtmlCompat.FROM_HTML_MODE_COMPACT
                            )
                            renderCaption(bean.caption.value)
                            // The image is loaded only when the view has no drawable yet, so later
                            // state emissions do not reload it or restart the transition.
                            if (binding.bccc00630063c.drawable == null) {
                                Glide.with(requireContext())
                                    .load(bean.imageUrl)
                                    .dontAnimate()
                                    .listener(object : RequestListener<Drawable> {
                                        override fun onLoadFailed(
                                            e: GlideException?,
                                            model: Any?,
                                            target: Target<Drawable>?,
                                            isFirstResource: Boolean
                                        ): Boolean {
                                            // The postponed enter transition is started on failure
                                            // as well, so the screen is never stuck waiting for an
                                            // image. Returning false lets Glide handle the failure
                                            // itself.
                                            startPostponedEnterTransition()
                                            return false
                                        }

                                        override fun onResourceReady(
                                            resource: Drawable?,
                                            model: Any?,
                                            target: Target<Drawable>?,
                                            dataSource: DataSource?,
                                            isFirstResource: Boolean
                                        ): Boolean {
                                            // Returning false lets Glide set the loaded drawable
                                            // on the view itself.
                                            startPostponedEnterTransition()
                                            return false
                                        }
                                    })
                                    .into(binding.bccc00630063c)
                            }
                            // The adapter receives the customisations together with the chosen
                            // size id and the category id.
                            customisationAdapter.b006300630063c0063c(
                                bean.customisations,
                                size.id.value,
                                bean.category.id
                            )
                            // Tracked on every successful render, so repeated emissions log
                            // repeated view events.
                            trackViewItem(productDetailViewData)
                        }
                    }
                }
            }
            return
        }
        Logger.error("${ProductDetailFragment::class.simpleName} - Product doesn't have a bean or size. Fragment is going to get closed")
        activity?.finish()
    }

    /**
     * A product without a name is logged with an empty item_name.
     */
    private fun trackViewItem(productDetailViewData: ShippingAddressRequirements) {
        viewModel.logAnalyticsEvent(AnalyticsEvent("event_view_item", listOf("item_name" to (productDetailViewData.asInterface()?.name?.value ?: ""))))
    }

    /**
     * Each visible state sets its own click listener, replacing the previous one, so only the
     * current action runs. Hidden removes the button from the layout.
     */
    private fun renderActionButton(state: ActionButtonState) {
        when (state) {
            ActionButtonState.Hidden -> {
                binding.`IPackageStatsObserver$Stub`.makeGone()
            }
            ActionButtonState.Add -> {
                binding.`IPackageStatsObserver$Stub`.makeVisible()
                binding.`IPackageStatsObserver$Stub`.setText(R.string.product_detail_add)
                binding.`IPackageStatsObserver$Stub`.setOnClickListener { onAddClicked() }
            }
            ActionButtonState.Update -> {
                binding.`IPackageStatsObserver$Stub`.makeVisible()
                binding.`IPackageStatsObserver$Stub`.setText(R.string.product_detail_update)
                binding.`IPackageStatsObserver$Stub`.setOnClickListener { onUpdateClicked() }
            }
            ActionButtonState.Retry -> {
                binding.`IPackageStatsObserver$Stub`.makeVisible()
                binding.`IPackageStatsObserver$Stub`.setText(R.string.product_detail_retry)
                binding.`IPackageStatsObserver$Stub`.setOnClickListener { viewModel.asInterface() }
            }
            else -> Unit
        }
    }

    private fun renderButtonOptions(options: ButtonOptions) {
        binding.`IPackageStatsObserver$Stub`.tag = options
    }

    /**
     * BalanceUpdate shows the whole kcal amount in bold, e.g. "<b>250</b>" inside the calories
     * string, and hides the line when no amount is present. Loading and Error show the
     * "unavailable" text instead and pass an empty disclaimer. Empty hides both nutrition views.
     */
    private fun renderNutrition(nutrition: NutritionState, showMoreInfo: Boolean) {
        when (nutrition) {
            is NutritionState.BalanceUpdate -> {
                val calories = nutrition.data?.energyKcal?.wholeAmount ?: ""
                binding.bcc0063cc0063.text = HtmlCompat.fromHtml(
                    getString(R.string.product_detail_calories, "<b>$calories</b>"),
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                )
                binding.bcc0063cc0063.visibleIf { calories.isNotEmpty() }
                // The panel is told to show its own details only when the separate more-info
                // button is not offered.
                binding.`PackageStats$1`.updateVisibility(nutrition.data, !showMoreInfo)
                renderDisclaimer(nutrition.label, showMoreInfo, nutrition.flag)
            }
            is NutritionState.Loading -> {
                binding.`PackageStats$1`.showLoading()
                binding.bcc0063cc0063.text = HtmlCompat.fromHtml(
                    getString(
                        R.string.product_detail_calories,
                        "<b>" + getString(R.string.product_detail_calories_unavailable) + "</b>"
                    ),
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                )
                // An empty text hides the label and divider, so the section stays up only if
                // showMoreInfo is true; passing false hides the notice.
                renderDisclaimer("", showMoreInfo, false)
            }
            is NutritionState.Empty -> hideNutrition()
            is NutritionState.Error -> {
                binding.`PackageStats$1`.showError()
                binding.bcc0063cc0063.text = HtmlCompat.fromHtml(
                    getString(
                        R.string.product_detail_calories,
                        "<b>" + getString(R.string.product_detail_calories_unavailable) + "</b>"
                    ),
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                )
                renderDisclaimer("", showMoreInfo, false)
            }
            else -> Unit
        }
    }

    private fun hideNutrition() {
        binding.`PackageStats$1`.isVisible = false
        binding.bcc0063cc0063.isVisible = false
    }

    /**
     * Worked case: text "" with showMoreInfo true keeps the section and the more-info button
     * visible, and hides the label and its companion view. A null showsNotice leaves the notice
     * view as it was, and a shown notice still needs a visible section.
     */
    private fun renderDisclaimer(text: String, showMoreInfo: Boolean, showsNotice: Boolean?) {
        val binding = binding
        val hasText = text.isNotBlank()
        // The section stays visible when there is either a text or a "more info" button to show
        val showSection = hasText || showMoreInfo
        binding.IPackageStatsObserver.visibleIf { showSection }
        binding.`IPackageStatsObserver$Stub$dppppp`.visibleIf { hasText }
        binding.onTransact.visibleIf { hasText }
        binding.asBinder.visibleIf { showMoreInfo }
        if (showsNotice != null) {
            binding.bc00630063c0063c.visibleIf { showsNotice && showSection }
        }
        // The label is always shown in upper case, whatever the source's case.
        binding.`IPackageStatsObserver$Stub$dppppp`.text = text.uppercase()
        binding.asBinder.setOnClickListener { openInfoPage() }
    }

    /**
     * A blank caption hides both caption views; the text is set either way.
     */
    private fun renderCaption(caption: String) {
        val binding = binding
        binding.toString.visibleIf { caption.isNotBlank() }
        binding.writeToParcel.visibleIf { caption.isNotBlank() }
        binding.writeToParcel.text = caption
    }

    /**
     * Opens the info URL, taken from a string resource, in whatever app handles ACTION_VIEW.
     */
    private fun openInfoPage() {
        val uri = Uri.parse(getString(R.string.product_detail_info_url))
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    /**
     * The tag ("save" or "delete") is what handleClick and onOptionsItemSelected switch on, so the
     * tag, the FAB icon and the menu icon must change together. Before onCreateOptionsMenu, menu
     * is null and only the FAB is updated. LOADING hides the FAB and leaves the tag and icons as
     * they were.
     */
    internal fun renderFavourite(favouriteState: LoyaltyPoints) {
        when (favouriteState) {
            LoyaltyPoints.NOT_FAVOURITE -> {
                val icon = R.drawable.ic_favourite_add
                val fab = binding.describeContents
                fab.show()
                fab.setImageResource(icon)
                fab.tag = "save"
                menu?.findItem(R.id.action_favourite)?.setIcon(icon)
            }
            LoyaltyPoints.FAVOURITE -> {
                val icon = R.drawable.ic_favourite_remove
                val fab = binding.describeContents
                fab.show()
                fab.setImageResource(icon)
                fab.tag = "delete"
                menu?.findItem(R.id.action_favourite)?.setIcon(icon)
            }
            LoyaltyPoints.LOADING -> binding.describeContents.hide()
            else -> Unit
        }
    }

    /**
     * The menu is kept so that renderFavourite and onAppBarOffsetChanged can reach the favourite
     * item; until this runs, both skip it.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_product_detail, menu)
        super.onCreateOptionsMenu(menu, inflater)
        this.menu = menu
    }

    /**
     * The favourite item acts on the FAB's tag, just as handleClick does, and any other tag does
     * nothing; the item counts as handled either way. Other items go to the base class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId != R.id.action_favourite) {
            return super.onOptionsItemSelected(item)
        }
        when (binding.describeContents.tag) {
            "save" -> viewModel.describeContents()
            "delete" -> viewModel.IPackageStatsObserver()
        }
        return true
    }

    override fun showMessage(message: String) {
        Snackbar.make(binding.PackageStats, message, Snackbar.LENGTH_LONG).show()
    }

    /**
     * True only while the adapter reports selectable options (asked with false) and no add has
     * happened since the screen opened.
     */
    fun hasUnsavedChanges(): Boolean =
        customisationAdapter.hasSelectableOptions(false) && !isSaved

    /**
     * NOT_FOUND offers a dialog with a retry action; NOT_FOUND_AFTER_RETRY offers one without;
     * other values do nothing.
     */
    private fun handleAvailability(availability: ProductDetailViewModel.NotFound) {
        when (availability) {
            ProductDetailViewModel.NotFound.NOT_FOUND -> showProductNotFoundDialog()
            ProductDetailViewModel.NotFound.NOT_FOUND_AFTER_RETRY -> showProductUnavailableDialog()
            else -> Unit
        }
    }

    /**
     * Cancelling closes the activity; the primary action retries with the productId argument,
     * which may be null.
     */
    private fun showProductNotFoundDialog() {
        val dialog = AlertDialog.newInstance(
            AlertDialogModel(
                titleRes = R.string.product_detail_not_found_title,
                title = null,
                messageRes = R.string.product_detail_not_found_message,
                positiveButtonRes = R.string.product_detail_not_found_action,
                requestCode = R.id.product_not_found
            )
        )
        dialog.setCancelAction { requireActivity().finish() }
        dialog.setPrimaryAction { viewModel.`IPackageStatsObserver$Stub`(productId) }
        dialog.show(childFragmentManager)
    }

    /**
     * With no positive button, the user can only cancel, which closes the activity.
     */
    private fun showProductUnavailableDialog() {
        val dialog = AlertDialog.newInstance(
            AlertDialogModel(
                titleRes = R.string.product_detail_not_found_title,
                title = null,
                messageRes = R.string.product_detail_not_found_message,
                requestCode = R.id.product_not_found_after_retry
            )
        )
        dialog.setCancelAction { requireActivity().finish() }
        dialog.show(childFragmentManager)
    }

    companion object {

        /** The product's analytics id, which the customisation dialog tracks its screen by. */
        @JvmStatic
        fun getProductKey(fragment: ProductDetailFragment): String? = fragment.productKey

        /** The favourite button (app.ProductDetailClickListener): saves or deletes by the view's tag. */
        @JvmStatic
        fun handleClick(fragment: ProductDetailFragment, view: View) {
            // A view without a known tag, such as one before the first renderFavourite, does
            // nothing.
            when (view.tag) {
                "save" -> fragment.viewModel.describeContents()
                "delete" -> fragment.viewModel.IPackageStatsObserver()
            }
        }

        /** The favourite item's visibility (o.ProductDetailOffsetListener): shown once the app bar is fully collapsed. */
        @JvmStatic
        fun onAppBarOffsetChanged(fragment: ProductDetailFragment, appBarLayout: AppBarLayout, verticalOffset: Int) {
            // The item is visible only when the offset's magnitude equals the scroll range, i.e.
            // the bar is fully collapsed. With a range of 300, offset -300 gives 0 and shows the
            // item; -299 hides it.
            fragment.menu?.findItem(R.id.action_favourite)?.isVisible =
                abs(verticalOffset) - appBarLayout.totalScrollRange == 0
        }

        /** The app bar's elevation listener (app.ProductDetailOffsetChangedListener). */
        @JvmStatic
        fun handleOffsetChanged(fragment: ProductDetailFragment, appBarLayout: AppBarLayout, verticalOffset: Int) {
            // A detached fragment has no context, so the elevation is left unchanged.
            val context = fragment.context ?: return
            // The factor is 1 - |collapseOffset| / range. With a range of 300, offset 0 gives -300
            // and elevation 0; offset -150 gives half the dimension; offset -300 takes the else
            // branch and gives the full value. With a range of 0 and offset 0, the else branch is
            // taken, so there is no division by zero.
            val collapseOffset = abs(verticalOffset) - appBarLayout.totalScrollRange
            if (collapseOffset != 0) {
                appBarLayout.elevation = NullDefaults.orZero(
                    context.resources.getDimension(R.dimen.app_bar_elevation)
                ) * (1.0f - abs(collapseOffset).toFloat() / abs(appBarLayout.totalScrollRange))
            } else {
                appBarLayout.elevation = NullDefaults.orZero(
                    context.resources.getDimension(R.dimen.app_bar_elevation)
                )
            }
        }

        /**
         * @param skuId - sku id
         * @return A new instance of fragment ProductDetailFragment.
         */
        @JvmStatic
        fun newForSkuId(skuId: String) = ProductDetailFragment().apply {
            // Each factory puts exactly one key, under the same name its getter reads, so only one
            // branch of onViewCreated's when matches.
            arguments = Bundle().apply {
                putParcelable("arg_sku_id", SkuId(skuId))
            }
        }

        /**
         * @param menuId - menu id
         * @return A new instance of fragment ProductDetailFragment.
         */
        @JvmStatic
        fun newForMenuId(menuId: Long) = ProductDetailFragment().apply {
            // The Long menu id is wrapped; onViewCreated unwraps it and hands it to the same
            // loader as a sku.
            arguments = Bundle().apply {
                putParcelable("arg_menu_id", MenuId(menuId))
            }
        }

        /**
         * @param productId - product id
         * @return A new instance of fragment ProductDetailFragment.
         */
        @JvmStatic
        fun newForProductId(productId: String) = ProductDetailFragment().apply {
            arguments = Bundle().apply {
                putParcelable("arg_product_id", ProductId(productId))
            }
        }

        /**
         * @param it - favourite product id
         * @return A new instance of fragment ProductDetailFragment.
         */
        @JvmStatic
        fun newForFavouriteId(it: String) = ProductDetailFragment().apply {
            arguments = Bundle().apply {
                putParcelable("arg_favourite_product_id", FavouriteProductId(it))
            }
        }

        /**
         * @param it - cart product id
         * @return A new instance of fragment ProductDetailFragment.
         */
        @JvmStatic
        fun newForCartProductId(it: Int) = ProductDetailFragment().apply {
            arguments = Bundle().apply {
                // The cart id is an Int here, wrapped in CartProductId; onViewCreated passes its
                // value to the product-id loader.
                putParcelable("arg_cart_product_id", CartProductId(it))
            }
        }

        /**
         * @param it - customised product
         * @return A new instance of fragment ProductDetailFragment.
         */
        @JvmStatic
        fun newForCustomisedProduct(it: CustomisedProduct) = ProductDetailFragment().apply {
            arguments = Bundle().apply {
                // The customised product is stored as it is, with no wrapper, which
                // customisedProduct reads back directly.
                putParcelable("arg_customised_product", it)
            }
        }

    }

}
