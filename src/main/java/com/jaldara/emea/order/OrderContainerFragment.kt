/*
 * Hosts the order flow as a container: when its view is created it places OrderFragment in its
 * child fragment container, and later child screens such as the inner menu list are navigated into
 * that same container. One BaseOrderViewModel is resolved lazily through Koin on first access and
 * shared by every method, which pass lifecycle calls, navigation events and refresh requests to
 * it. The three product-detail entry points build different args and, only when storeLauncher is
 * present, send a navigation event before launching. Back handling and reset work on the child
 * back stack, and footers are passed up to the host.
 */
package com.jaldara.emea.order

import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.android.ext.android.getKoinScope
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import common.InnerMenuHost
import common.ProductSelectionListener
import com.jaldara.emea.databinding.FragmentOrderContainerBinding
import com.jaldara.emea.order.innermenu.InnerMenuListFragment
import com.jaldara.emea.order.revieworder.PickStoreFragment
import com.jaldara.emea.order.search.MenuSearchFragment
import com.jaldara.emea.order_kmm.data.vo.CustomisedProduct
import com.jaldara.emea.order_kmm.data.vo.OrderMenuViewData
import o.ActivityHelper
import o.AppMeasurementReceiver
import o.BaseOrderViewModel
import o.ProductDetailContract as OnFailureListener
import o.OrderContainerState
import o.OrderEvent
import o.OrderSnapshot
import o.ResourceIds
import o.ScopedViewModel
import o.SelectionState
import o.BaseView
import o.bindFragment
import o.isUpToDate

class OrderContainerFragment :
    PickStoreFragment<OrderContainerState>(),
    AppMeasurementReceiver, InnerMenuHost, ProductSelectionListener {

    // Resolved from this fragment's own view model store, creation extras and scope.
    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE) {
        // The NONE mode does no locking, so the first access should come from one thread at a
        // time, such as the main thread.
        resolveViewModel(
            BaseOrderViewModel::class,
            viewModelStore,
            null,
            defaultViewModelCreationExtras,
            null,
            this.getKoinScope(),
            null
        )
    }

    protected val scopedViewModel: BaseOrderViewModel
        get() = viewModelLazy.value

    override val viewModel: ScopedViewModel
        get() = scopedViewModel

    /**
     * The bind lambda calls requireView(), so using binding while the fragment has no view throws
     * IllegalStateException.
     */
    val binding: FragmentOrderContainerBinding by bindFragment<Fragment, FragmentOrderContainerBinding>(this) { fragment ->
        FragmentOrderContainerBinding.bind(fragment.requireView())
    }

    override val layoutResId: Int = ResourceIds.Layout2.fragmentOrderContainer

    fun orderViewModel(): BaseOrderViewModel = scopedViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, so OrderFragment is placed again after the view is
        // recreated; this call passes false as the third argument, while showMenu leaves it at its
        // default.
        navigateTo(
            OrderFragment(),
            ResourceIds.IdRes.fragmentContainer,
            false
        )
    }

    override fun onResume() {
        super.onResume()
        activity?.let { ActivityHelper.setFullscreenFlags(it) }
        scopedViewModel.onResumed()
    }

    override fun showSelection(orderSnapshot: OrderSnapshot) {
        super.showSelection(orderSnapshot)
        // Only the CONFIRMED state turns the options menu on; every other state turns it off
        // again.
        setHasOptionsMenu(orderSnapshot.state == SelectionState.CONFIRMED)
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(ResourceIds.PackageStats.orderMenu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun isReady(): Boolean {
        // Ready when the base check passes or a child fragment is already on the back stack; a
        // child entry is popped only when the base check did not handle it.
        if (super.isReady()) return true
        // Example: base check false with 2 entries gives true and pops one entry; with 0 entries
        // it returns false and pops nothing.
        val ready = childFragmentManager.backStackEntryCount > 0
        if (ready) {
            // popBackStack is asynchronous, so the count drops only after the fragment manager
            // runs the pending operation.
            childFragmentManager.popBackStack()
        }
        return ready
    }

    override fun showMenu(menuViewData: OrderMenuViewData) {
        navigateTo(
            InnerMenuListFragment.newInstance(menuViewData),
            ResourceIds.IdRes.fragmentContainer
        )
    }

    override fun showMenuSearch() {
        // The navigation event is sent before the search fragment is shown under its tag on the
        // child fragment manager.
        scopedViewModel.sendEvent(OrderEvent.Menu.Navigation.Search)
        MenuSearchFragment
            .newInstance()
            .show(childFragmentManager, "tag_menu_search_fragment")
    }

    /**
     * When storeLauncher is null, neither the event is sent nor anything launched; the same holds
     * for the two methods below.
     */
    override fun onItemSelected(itemId: Long) {
        storeLauncher
            ?.let { launcher ->
                val args = OnFailureListener.ProductDetailArgs.menuArgs(itemId)
                scopedViewModel.sendEvent(OrderEvent.Menu.Navigation.ProductDetail)
                launcher.launch(args)
            }
    }

    fun onNoteChanged(note: String) {
        storeLauncher
            ?.let { launcher ->
                val args = OnFailureListener.ProductDetailArgs.productArgs(note)
                scopedViewModel.sendEvent(OrderEvent.Menu.Navigation.ProductDetail)
                launcher.launch(args)
            }
    }

    fun onCustomisedProduct(customisedProduct: CustomisedProduct) {
        storeLauncher
            ?.let { launcher ->
                val args = OnFailureListener.ProductDetailArgs.customisedProductArgs(customisedProduct)
                scopedViewModel.sendEvent(OrderEvent.Menu.Navigation.ProductDetail)
                launcher.launch(args)
            }
    }

    override fun clear() {
        scopedViewModel.clearState()
    }

    // Back to the container's first screen: every child screen put on the back stack goes.
    override fun reset() {
        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry on the child back stack.
        childFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    // Children's footers go to the main screen, which shows them.
    override fun setFooter(view: View) {
        (host as? BaseView)?.setFooter(view)
    }

    override fun removeFooter(view: View) {
        (host as? BaseView)?.removeFooter(view)
    }

    fun onTabShown() {
        // Refreshes only when the store state is not up to date; otherwise showing the tab does
        // nothing.
        if (!scopedViewModel.storeState().isUpToDate()) {
            scopedViewModel.refresh()
        }
    }
}
