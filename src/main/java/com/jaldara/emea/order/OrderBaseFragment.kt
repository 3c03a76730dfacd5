package com.jaldara.emea.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.jaldara.at.R
import com.jaldara.emea.order_kmm.data.vo.CustomisedProduct
import com.jaldara.emea.order_kmm.data.vo.FavouriteProductViewData
import com.jaldara.emea.order_kmm.data.vo.PreviousOrderViewData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import org.koin.android.ext.android.inject

/** Base of the pages of the order tab: their previous orders and balance, and the host that opens a product. */
internal abstract class OrderBaseFragment : Fragment() {

    /** The host (the order container) that opens a customised product. */
    interface Receiver {
        fun showCustomisedProduct(product: CustomisedProduct)
    }

    /** What a page reads of previous orders and the balance. */
    interface Balance {
        /** The customised product to open for the receipt product, or null when there is none. */
        suspend fun addReceiptProductToCart(product: PreviousOrderViewData.ReceiptProductViewData): CustomisedProduct?
        fun orders(): Flow<List<PreviousOrderViewData>>
        fun balance(): Flow<Boolean>

        /** The member's saved favourites. */
        fun favourites(): Flow<List<FavouriteProductViewData>>
    }

    internal val balanceViewModel by inject<Balance>()

    /** A page is one list. */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_order_menu_overview, container, false)

    protected val receiver: Receiver?
        get() = parentFragment as? Receiver ?: activity as? Receiver
            // Else the order container that holds the page opens it.
            ?: generateSequence(parentFragment) { it.parentFragment }.filterIsInstance<OrderContainerFragment>().firstOrNull()?.let { container ->
                object : Receiver {
                    override fun showCustomisedProduct(product: CustomisedProduct) = container.onCustomisedProduct(product)
                }
            }

    /** What a page observes while resumed. */
    protected open suspend fun observeState() {}

    fun stepBlock(): suspend CoroutineScope.() -> Unit = { observeState() }
}
