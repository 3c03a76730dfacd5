/*
 * Shows one order menu category, passed in through newInstance's arguments, inside a parent
 * fragment that implements InnerMenuHost. onCreate reads the menu, asks InnerMenuViewModel to load
 * it and records analytics. The view model's menus, loading and toolbar streams are then observed
 * and pushed into the RecyclerView, progress bar and toolbar. The RecyclerView holds either a
 * two-column product grid or a menu list, and product, menu, search and back taps go to the host
 * found in onAttach.
 */
package com.jaldara.emea.order.innermenu

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.jaldara.emea.databinding.FragmentInnerMenuBinding
import com.jaldara.emea.order_kmm.data.vo.OrderMenuProduct
import com.jaldara.emea.order_kmm.data.vo.OrderMenuViewData
import com.jaldara.emea.ui.fragments.GuestFragment
import o.AnalyticsEvent as AppEvent
import o.BundleValues
import o.SignInOptions
import common.InnerMenuHost
import o.ViewMarker as InnerMenuScreen
import common.InnerMenuViewModel
import common.MenuListAdapter
import common.MenuType
import common.ProductGridAdapter
import o.ResourceIds3
import o.AnalyticsScreen as ScreenName
import o.ScopedViewModel
import o.ScreenTracker
import common.orFalse
import common.orZero
import o.showIf as setEnabledIf
import common.toTrackingData
import by.kirich1409.viewbindingdelegate.viewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class InnerMenuListFragment: GuestFragment<InnerMenuScreen>(), ProductGridAdapter.OnProductClickListener, MenuListAdapter.OnMenuClickListener, Toolbar.OnMenuItemClickListener {
    /**
     * Read from the arguments in onCreate; null when no menu was passed.
     */
    private var menuData: OrderMenuViewData? = null
    // Toolbar title: the menu name followed by its count in brackets.
    private val title: String by lazy { "${menuData?.name?.text} (${menuData?.quantity})" }
    private var loaded = false
    /**
     * Host to which every navigation callback is sent; null when the parent fragment is not an
     * InnerMenuHost, which makes those callbacks do nothing.
     */
    private var stateIndex: InnerMenuHost? = null
    val isLoaded: Boolean
        get() = loaded
    /**
     * Injected lazily by Koin and exposed to the base class through viewModel.
     */
    protected val builder: InnerMenuViewModel by viewModel()

    override val viewModel: ScopedViewModel
        get() = builder

    override val layoutResId: Int = ResourceIds3.Menu2.fragment_inner_menu

    /**
     * Binds to requireView, so it must only be used while the fragment's view exists.
     */
    val binding by viewBinding { fragment -> FragmentInnerMenuBinding.bind(fragment.requireView()) }

    override fun observeLocationUpdates() {
        super.observeLocationUpdates()
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
        // are added again for a new view.
        builder.menus.observe(viewLifecycleOwner) {
            bindMenuList(it)
        }
        builder.menuLoading.observe(viewLifecycleOwner) {
            // The list and the progress bar get opposite loading flags, so only one of them is
            // affected at a time.
            binding.recyclerView.setEnabledIf {
                !it
            }
            binding.progressBar.setEnabledIf { it }
        }
        builder.toolbarState.observe(viewLifecycleOwner) {
            // Clearing first keeps repeated toolbar states from adding the action item more than
            // once.
            binding.toolbar.menu.clear()
            if (it.config.action != null) {
                binding.toolbar.inflateMenu(ResourceIds3.Menu.menu_inner_menu)
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        menuData = BundleValues.getValue(arguments, ARG_MENU)

        // Without a menu argument this still loads, with the orZero result and MenuType.UNKNOWN.
        builder.loadMenu(menuData?.seqNumber.orZero(), menuData?.menuType ?: MenuType.UNKNOWN)
        menuData?.let {
            builder.track(AppEvent.Screen.MenuCategory(it.toTrackingData()))
        }
        trackScreenView(menuData)
    }

    private fun trackScreenView(menu: OrderMenuViewData?) {
        // A menu without a name is tracked under the slug "unknown".
        val categoryName = menu?.name?.text?.let { ScreenTracker.formatSlug(it) } ?: "unknown"
        ScreenTracker.track(this, ScreenName.MenuCategory(categoryName), this::class.java)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.itemAnimator = null
        // The lazy title is first read here, after onCreate has set menuData, and it does not
        // change afterwards.
        binding.toolbar.title = title
        binding.toolbar.setOnMenuItemClickListener(this)
        binding.toolbar.navigationIcon = context?.let { o.Toolbar.getDrawable(it, ResourceIds3.Drawable.ic_back) }
        binding.toolbar.setNavigationOnClickListener(SignInOptions(this))
    }

    private fun onBackClicked(view: View) {
        // Reached through the companion's onGetStatsCompleted.
        stateIndex?.isReady()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        stateIndex = parentFragment as? InnerMenuHost
    }

    // A single menu that has products is shown as a product grid, anything else as a list of menus.
    private fun bindMenuList(menuList: List<OrderMenuViewData>) {
        // An empty list returns early and leaves the current adapter and its items on screen.
        val list = menuList.takeUnless { it.isEmpty() }
        if (list != null) {
            if (list.size == 1 && list.first().products?.isNotEmpty().orFalse()) {
                // The adapter is reused when it already has the right type; otherwise a new one
                // and its layout manager replace the old ones. For example, one menu with four
                // products gives a two-column grid, and two menus give a linear list.
                val adapter1 = binding.recyclerView.adapter as? ProductGridAdapter ?: ProductGridAdapter().also {
                    binding.recyclerView.setAdapter(it)
                    binding.recyclerView.setLayoutManager(GridLayoutManager(context, 2))
                    it.setOnProductClickListener(this)
                }
                list[0].products?.let {
                    adapter1.submitProducts(it)
                }
            } else {
                val adapter1 = binding.recyclerView.adapter as? MenuListAdapter ?: MenuListAdapter().also { instance ->
                    binding.recyclerView.setAdapter(instance)
                    binding.recyclerView.setLayoutManager(LinearLayoutManager(context))
                    instance.setOnMenuClickListener(this)
                    // Each menu row in the list is given a preview count of 3.
                    instance.setPreviewCount(3)
                    instance.setOnProductClickListener(this)
                }
                adapter1.submitMenus(list)
            }
        }
    }
    override fun onProductClick(product: OrderMenuProduct) {
        stateIndex?.onItemSelected(product.id.value)
    }

    override fun onMenuDisplayed(menu: OrderMenuViewData) {
    }

    override fun onMenuClick(data: OrderMenuViewData) {
        builder.track(
            AppEvent.Order
                .Menu.CategoryClick
        )
        stateIndex?.showMenu(
            data
        )
    }
    override fun onMenuItemClick(item: MenuItem): Boolean {
        // Returns true, and opens search, only for the action item; any other item is left
        // unhandled.
        return (item.itemId == ResourceIds3.Id.menu_item_action).also {
            if (it) {
                stateIndex?.showMenuSearch()
            }
        }
    }
    companion object {
        private const val ARG_MENU = "arg_inner_menu"

        /** The toolbar's back icon (SignInOptions). */
        @JvmStatic
        fun onGetStatsCompleted(fragment: InnerMenuListFragment, view: View) = fragment.onBackClicked(view)

        @JvmStatic
        fun newInstance(menu: OrderMenuViewData): InnerMenuListFragment {
            // Stored under ARG_MENU, the key onCreate reads back.
            val bundle = Bundle().apply {
                putParcelable(ARG_MENU, menu)
            }
            return InnerMenuListFragment().apply {
                arguments = bundle
            }
        }
    }
}
