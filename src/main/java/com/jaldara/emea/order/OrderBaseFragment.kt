package com.jaldara.emea.order

import androidx.fragment.app.Fragment
import com.jaldara.emea.order_kmm.data.vo.CustomisedProduct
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
    }

    internal val balanceViewModel by inject<Balance>()

    protected val receiver: Receiver?
        get() = parentFragment as? Receiver ?: activity as? Receiver

    /** What a page observes while resumed. */
    protected open suspend fun observeState() {}

    fun stepBlock(): suspend CoroutineScope.() -> Unit = { observeState() }
}
