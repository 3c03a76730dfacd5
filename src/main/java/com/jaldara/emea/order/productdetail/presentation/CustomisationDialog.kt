/*
 * Shows a full-screen dialog where the user edits the options of one product option category, then
 * hands the edited category to the product detail view model shared with the activity. newInstance
 * packs the category, size and analytics id into arguments; onCreate unpacks them and records a
 * screen view; onViewCreated then builds the toolbar and the option list from them. Each option
 * edit replaces one row in the adapter's list, reset swaps in reset rows, and apply merges the
 * current rows back into the category before dismissing.
 */
package com.jaldara.emea.order.productdetail.presentation

import o.resolve
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.android.ext.android.getKoinScope
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.jaldara.emea.databinding.DialogCustomisationBinding
import com.jaldara.emea.order_kmm.data.vo.viewdata.CustomisationViewData
import com.jaldara.emea.ui.fragments.BaseDialogFragment
import o.CustomisationMapper
import o.FragmentBindingFactory
import o.GeofenceTransitionHandler
import o.NetworkStateSubscriber
import o.OnCompleteListener
import o.ProductDetailEvent
import o.ProductDetailViewModel
import o.ResourceIds
import o.ScreenTracker
import o.AnalyticsScreen as ScreenView

class CustomisationDialog : BaseDialogFragment() {

    companion object Factory {
        private const val ARG_PRODUCT_ANALYTICS_ID = "ARG_PRODUCT_ANALYTICS_ID"
        private const val ARG_CATEGORY = "ARG_CATEGORY"
        private const val ARG_PRODUCT_SIZE = "ARG_PRODUCT_SIZE"

        @JvmStatic
        fun newInstance(category: CustomisationViewData.ProductOptionCategory, productSize: String, productAnalyticsId: String?): CustomisationDialog {
            return CustomisationDialog().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_CATEGORY, category)
                    putString(ARG_PRODUCT_SIZE, productSize)
                    putString(ARG_PRODUCT_ANALYTICS_ID, productAnalyticsId)
                }
            }
        }

        /** The toolbar's navigation click (o.CustomisationClickListener): closes the dialog. */
        @JvmStatic
        fun handleClick(dialog: CustomisationDialog, view: View) = dialog.onCloseClick()

        /** The apply button's click (o.DialogClickListener): applies the options as edited. */
        @JvmStatic
        fun onViewClicked(dialog: CustomisationDialog, view: View) = dialog.onApplyClick()
    }

    override val presentationStyle: BaseDialogFragment.PresentationStyle = BaseDialogFragment.PresentationStyle.FULL_SCREEN
    override val layoutResId: Int = ResourceIds.Menu2.dialogCustomisation

    override val titleView: TextView? = null
    override val toolbarView: View? = null

    // Shared with the hosting activity, resolved through this fragment's DI scope
    protected val viewModel: ProductDetailViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Using the activity's store means this dialog gets the same ProductDetailViewModel
        // instance as its host, so applied customisations reach the host's state.
        val viewModelStore = requireActivity().viewModelStore
        resolveViewModel(
            ProductDetailViewModel::class,
            viewModelStore,
            extras = defaultViewModelCreationExtras,
            qualifier = null,
            scope = this.getKoinScope(),
            parameters = null
        )
    }

    /**
     * Bound through requireView, so it may only be read while the fragment has a view, from
     * onViewCreated on.
     */
    private val binding by FragmentBindingFactory.create(this) { fragment ->
        DialogCustomisationBinding.bind(fragment.requireView())
    }

    private lateinit var productCategory: CustomisationViewData.ProductOptionCategory
    /**
     * Stays empty when the arguments carry no size.
     */
    private var productSize: String = ""

    private val analyticsTracker: NetworkStateSubscriber by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        this.getKoinScope().resolve(NetworkStateSubscriber::class, null, null)
    }

    override fun baseViewModel(): GeofenceTransitionHandler = viewModel

    /**
     * Each row edit comes back with its row index and goes to onOptionChanged.
     */
    private val adapter = OnCompleteListener(
        { option, index -> onOptionChanged(option, index) },
        analyticsTracker.isEnabled()
    )

    /**
     * Builds a fresh copy of the shown rows and swaps one entry, e.g. an edit at index 2 of five
     * rows submits five rows with only the third replaced; an index outside the list makes set
     * throw IndexOutOfBoundsException.
     */
    private val onOptionChanged: (CustomisationViewData, Int) -> Unit = { newCategory, index ->
        val currentOptions = adapter.currentList.toMutableList()
        currentOptions[index] = newCategory
        adapter.submitList(currentOptions)
    }

    /**
     * The rows on screen hold the user's edits, so they are merged into the category and sent to
     * the view model before the dialog closes.
     */
    private val onCategoryConfirmed: (CustomisationViewData.ProductOptionCategory) -> Unit =  { currentCategory ->
        val currentOptions = adapter.currentList
        val  categoryWithOptions = CustomisationMapper.mergeCategory(currentOptions, currentCategory)
        viewModel.applyCustomisation(categoryWithOptions)
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments nothing is read and no screen view is tracked; a missing size keeps
        // the empty default.
        arguments?.let {
            it.getParcelable<CustomisationViewData.ProductOptionCategory>(ARG_CATEGORY)?.let { category ->
                productCategory = category
            }
            it.getString(ARG_PRODUCT_SIZE)?.let { size ->
                productSize = size
            }
            val screenName = it.getString(ARG_PRODUCT_ANALYTICS_ID)
            // Tracking uses the title's raw value, not its display text.
            trackScreenView(screenName, productCategory.title.rawValue)
        }
    }

    private fun trackScreenView(screenName: String?, customization: String?) {
        // A null name or title falls back to "unknown", e.g. a null analytics id with title raw
        // value "Milk" tracks ("unknown", slug of "Milk").
        val nameMetadata = screenName?.let { ScreenTracker.formatSlug(it) } ?: "unknown"
        val customizationMetadata = customization?.let { ScreenTracker.formatSlug(it) } ?: "unknown"
        ScreenTracker.track(
            this,
            ScreenView.ProductDetailCustomisation(
                nameMetadata,
                customizationMetadata
            ),
            javaClass
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupRecyclerView()
    }

    private fun setupToolbar() {
        setupNavigationIcon(ResourceIds.Drawables.navigationIcon)
        // Flagged categories take their title from the first option of the first sub category
        binding.toolbarLayout.toolbar.title = if (productCategory.usesOptionAsTitle) {
            productCategory.subCategories
                .firstOrNull()
                ?.options
                ?.firstOrNull()
                ?.name?.text
        } else productCategory.title.text
        binding.toolbarLayout.toolbar.setNavigationOnClickListener { onCloseClick() }
        binding.resetButton.setOnClickListener { onResetClick() }
        binding.applyButton.setOnClickListener { onApplyClick() }
    }

    private fun setupNavigationIcon(icon: Int) {
        with(binding.toolbarLayout.toolbar) {
            navigationIcon = this@CustomisationDialog.context?.let { o.Toolbar.getDrawable(it, icon) }
            // The start inset matches the navigation-icon inset so the title lines up after the
            // icon; the end inset is cleared.
            setContentInsetsRelative(contentInsetStartWithNavigation, 0)
        }
    }

    private fun setupRecyclerView() = with(binding.recyclerView) {
        layoutManager = LinearLayoutManager(context)
        adapter = this@CustomisationDialog.adapter
        // Without an item animator, replaced rows redraw at once with no change animation.
        itemAnimator = null
        // The size is set before the first list is submitted, so the first rows already bind with
        // it.
        this@CustomisationDialog.adapter.setProductSize(productSize)
        this@CustomisationDialog.adapter.submitList(productCategory.optionRows)
    }

    private fun onCloseClick() {
        dismiss()
    }

    private fun onResetClick() {
        // The reset is reported to the view model, but only the local rows change; nothing is
        // applied until the apply button.
        viewModel.onEvent(ProductDetailEvent.Customisation.Options.Reset)
        adapter.submitList(
            CustomisationMapper.resetOptions(productCategory.optionRows)
        )
    }

    private fun onApplyClick() {
        // Applies using the category from the arguments combined with whatever rows are currently
        // shown.
        onCategoryConfirmed(productCategory)
    }
}
