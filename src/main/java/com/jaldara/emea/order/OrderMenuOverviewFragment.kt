/*
 * Shows one list chosen by the menu type argument: past orders, saved favourites, or menu
 * categories, each with its own adapter and tap handling. onViewCreated picks the adapter once,
 * and observeState then picks which flow to collect by the adapter's class. The adapter must
 * therefore be in place before observation starts. Collection runs only while the view is resumed
 * and starts again on each resume. Taps go out to a parent InnerMenuHost, to the receiver, or to
 * the receipt screen.
 */
package com.jaldara.emea.order

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.FavouriteProductsAdapter
import com.jaldara.at.R
import com.jaldara.emea.order.previous.OrderReceiptActivity
import com.jaldara.emea.order_kmm.data.vo.OrderMenuProduct
import com.jaldara.emea.order_kmm.data.vo.OrderMenuViewData
import common.InnerMenuHost
import common.InnerMenuViewModel
import common.MenuListAdapter
import common.ProductGridAdapter
import org.koin.android.ext.android.inject
import shared.ReceiptAdapter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.jaldara.emea.order_kmm.data.vo.PreviousOrderViewData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import model.MenuType
import o.repeatInLifecycleState

internal class OrderMenuOverviewFragment : OrderBaseFragment() {

    class ResumedLifecycleCoroutine internal constructor(
        private val fragment: OrderMenuOverviewFragment
    ) {

        suspend fun run(scope: CoroutineScope) {
            repeatInLifecycleState(fragment, Lifecycle.State.RESUMED, fragment.stepBlock())
        }

    }

    /**
     * Read again on each access from the arguments set by newInstance. A missing or non-MenuType
     * value falls back to MENU, which shows the category list.
     */
    private val type: MenuType
        get() = arguments?.getSerializable("type") as? MenuType ?: MenuType.MENU

    private val menus by inject<InnerMenuViewModel.Source>()

    /** The order container, which opens a category, a product and a receipt's order. */
    private val host: InnerMenuHost?
        get() = generateSequence(parentFragment) { it.parentFragment }.filterIsInstance<InnerMenuHost>().firstOrNull()

    /**
     * Looked up on every access, so it only works while the view exists: requireView throws before
     * onViewCreated and after the view is destroyed.
     */
    private val list: RecyclerView
        get() = requireView().requireViewById(R.id.order_menu_list)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        list.layoutManager = LinearLayoutManager(view.context)
        list.adapter = when (type) {
            // Previous: each order's header and products; a tap opens the order's receipt, a product's tap opens it again.
            MenuType.PREVIOUS -> ReceiptAdapter().apply {
                // Product rows are added to the cart through addReceiptProduct. Any other row
                // starts OrderReceiptActivity with the row's id under "data".
                onRowClick = { row ->
                    when (row) {
                        is PreviousOrderViewData.ReceiptProductViewData -> addReceiptProduct(row)
                        else -> startActivity(Intent(requireContext(), OrderReceiptActivity::class.java).putExtra("data", row.id))
                    }
                }
            }
            // Favourites: the saved favourites; a tap opens the product with its options.
            MenuType.FAVORITES -> FavouriteProductsAdapter { favourite -> receiver?.showCustomisedProduct(favourite.toCustomisedProduct()) }
            // Menu and Featured: the categories; a tap opens the category's list.
            else -> MenuListAdapter().apply {
                setOnMenuClickListener(object : MenuListAdapter.OnMenuClickListener {
                    // Left empty, since showing a category needs no action here.
                    override fun onMenuDisplayed(menu: OrderMenuViewData) {}
                    override fun onMenuClick(data: OrderMenuViewData) {
                        host?.showMenu(data)
                    }
                })
                setOnProductClickListener(object : ProductGridAdapter.OnProductClickListener {
                    override fun onProductClick(product: OrderMenuProduct) {
                        // Both listeners go through host, which is found by walking up the parent
                        // fragments. If none of them is an InnerMenuHost, the tap is ignored.
                        host?.onItemSelected(product.id.value)
                    }
                })
            }
        }
        // Called after the adapter is set, because observeState chooses its flow from the
        // adapter's class.
        observeOnResumed()
    }

    /**
     * Each catch emits an empty list, and the flow then ends. A failed load therefore leaves the
     * list empty until the next resume runs observeState again.
     */
    override suspend fun observeState() {
        // A list that cannot be loaded (no network; no member signed in for orders and favourites) stays empty.
        when (val adapter = list.adapter) {
            is ReceiptAdapter -> balanceViewModel.orders().catch { emit(emptyList()) }.collect { adapter.submitList(it) }
            is MenuListAdapter -> menus.menus(0, type).catch { emit(emptyList()) }.collect { adapter.submitMenus(it) }
            is FavouriteProductsAdapter -> balanceViewModel.favourites().catch { emit(emptyList()) }.collect { adapter.setItems(it) }
        }
    }

    /**
     * Tied to the view's lifecycle. Collection is cancelled when the view leaves RESUMED or is
     * destroyed, and it is relaunched each time the view resumes.
     */
    private fun observeOnResumed() = viewLifecycleOwner.lifecycleScope.launch {
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            observeState()
        }
    }

    /**
     * Runs in the fragment's scope rather than the view's, so the cart call is not cancelled when
     * the view is destroyed. A null product shows nothing.
     */
    private fun addReceiptProduct(receiptProduct: PreviousOrderViewData.ReceiptProductViewData) = lifecycleScope.launch {
        val product = balanceViewModel.addReceiptProductToCart(receiptProduct)

        product?.let { receiver?.showCustomisedProduct(it) }
    }

    private fun collectOrders() = lifecycleScope.launch {
        balanceViewModel.orders().collect()
    }

    private fun collectBalance() = lifecycleScope.launch {
        balanceViewModel.balance().collect()
    }

    companion object {
        /**
         * The type property reads the type back from these arguments, and expanded is stored
         * beside it.
         */
        fun newInstance(type: MenuType, expanded: Boolean) = OrderMenuOverviewFragment().apply {
            arguments = bundleOf("type" to type, "expanded" to expanded)
        }
    }
}
