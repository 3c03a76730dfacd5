package com.jaldara.emea.order.revieworder

import android.os.Bundle
import androidx.fragment.app.Fragment
import common.OrderPricingViewModel
import common.PaymentOptionsViewModel
import common.ReviewOrderViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * The review order screen hosted by ReviewOrderActivity. It shares the activity's view model, which
 * receives the results of the steps this screen launches.
 */
class ReviewOrderFragment : Fragment() {
    private var reviewHost: ReviewOrderActivity? = null
    private val viewModel: ReviewOrderViewModel by activityViewModel()
    private val pricing: OrderPricingViewModel by activityViewModel()
    private val paymentOptions: PaymentOptionsViewModel by activityViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The basket is priced at the store confirmed for the order as the screen opens.
        pricing.price()
        // The tenders confirmed on the payment options sheet pay the priced order.
        paymentOptions.tendersUpdate.observe(this) { update -> update?.let { pricing.submit(it.first) } }
    }

    /** Called by the hosting activity when this fragment attaches, so the footer goes to it. */
    fun setHost(activity: ReviewOrderActivity) {
        reviewHost = activity
    }

    override fun onDetach() {
        reviewHost = null
        super.onDetach()
    }

    companion object {
        fun newInstance(): ReviewOrderFragment = ReviewOrderFragment()

        /** A step this screen launched reports whether the order changed; a change prices the order again. */
        @JvmStatic
        fun onRefreshRequested(fragment: ReviewOrderFragment, refresh: Boolean) {
            if (refresh) fragment.pricing.price()
        }
    }
}
