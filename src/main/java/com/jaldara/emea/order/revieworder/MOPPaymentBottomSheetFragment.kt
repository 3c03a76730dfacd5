/*
 * Shows a payment options bottom sheet whose amounts come from pricing held by an activity-scoped
 * view model. Once the view exists, it observes that pricing, stores each non-null value and calls
 * refreshUI, and the amount properties then read from the stored summary. Before any pricing
 * arrives, every amount is zero through orZero, and the tip is always null.
 */
package com.jaldara.emea.order.revieworder

import android.os.Bundle
import android.view.View
import com.jaldara.emea.order_kmm.data.vo.PricingDTO
import common.LocationState
import common.Logger
import common.OrderPricingViewModel
import common.PaymentOptionsActions
import common.PaymentOptionsViewModel
import common.R
import common.orZero
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class MOPPaymentBottomSheetFragment : PaymentOptionsBottomSheetFragment() {

	/**
	 * Scoping to the host activity shares this view model instance with anything else scoped to
	 * that activity.
	 */
	private val timeIntervalHolder: OrderPricingViewModel by activityViewModel(
		ownerProducer = { requireActivity() })

	override fun getTimeInterval(): OrderPricingViewModel {
		return timeIntervalHolder
	}

	private val statusViewModel: PaymentOptionsViewModel by activityViewModel(
		ownerProducer = { requireActivity() })
	override fun viewModel(): PaymentOptionsViewModel = statusViewModel
	override val locationState: LocationState = LocationState.Default
	private var pricing: PricingDTO? = null

	companion object {
		val TAG: String = "MOPPaymentBottomSheetFragment"

		fun newInstance(): MOPPaymentBottomSheetFragment {
			val args = Bundle()
			val fragment = MOPPaymentBottomSheetFragment()
			fragment.arguments = args
			return fragment
		}
	}

	override fun actions(): PaymentOptionsActions = viewModel()

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Observing with viewLifecycleOwner ends updates when the view is destroyed. A null
		// pricing is only logged, so the last stored value stays in place.
		getTimeInterval().pricingLive().observe(viewLifecycleOwner) { pricing ->
			pricing?.let {
				this.pricing = it
				refreshUI()
			} ?: Logger.log("Pricing response is null")
		}
	}

	override val secondaryButtonText: String get() = getString(R.string.title_text)

	override val primaryButtonText: String get() = getString(R.string.action_text)

	override val discountAmount: Double get() = pricing?.summary?.discountAmount.orZero()

	override val subtotalAmount: Double get() =
		pricing?.summary?.subTotalAmount.orZero()

	override val totalAmount: Double get() =
		pricing?.summary?.totalAmount.orZero()

	/**
	 * The service fee shows the summary's tax amount.
	 */
	override val serviceFeeAmount: Double get() =
		pricing?.summary?.taxAmount.orZero()

	override val tipAmount: Double? get() = null // the priced summary has no tip
}
