package com.jaldara.emea.order

import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.jaldara.emea.order_kmm.data.vo.PreviousOrderViewData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import model.MenuType
import o.repeatInLifecycleState

internal class OrderMenuOverviewFragment : OrderBaseFragment() {

    class ResumedLifecycleCoroutine internal constructor(
        private val fragment: OrderMenuOverviewFragment
    ) {

        suspend fun run(scope: CoroutineScope) {
            // The block is created by stepBlock() on each run call and handed over together with
            // the RESUMED state.
            repeatInLifecycleState(fragment, Lifecycle.State.RESUMED, fragment.stepBlock())
        }

    }

    private fun observeOnResumed() = lifecycleScope.launch {
        // The block is cancelled when the fragment leaves RESUMED and restarted on each resume.
        repeatOnLifecycle(Lifecycle.State.RESUMED) {
            observeState()
        }
    }

    private fun addReceiptProduct(receiptProduct: PreviousOrderViewData.ReceiptProductViewData) = lifecycleScope.launch {
        val product = balanceViewModel.addReceiptProductToCart(receiptProduct)

        product?.let { receiver?.showCustomisedProduct(it) }
    }

    private fun collectOrders() = lifecycleScope.launch {
        // Values are discarded; collecting only keeps the flow running until lifecycleScope is
        // cancelled.
        balanceViewModel.orders().collect()
    }

    private fun collectBalance() = lifecycleScope.launch {
        balanceViewModel.balance().collect()
    }

    companion object {
        fun newInstance(type: MenuType, expanded: Boolean) = OrderMenuOverviewFragment().apply {
            arguments = bundleOf("type" to type, "expanded" to expanded)
        }
    }
}
