package com.jaldara.emea.order.revieworder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.CartRepository
import com.jaldara.at.R
import com.jaldara.emea.order_kmm.data.vo.PricingDTO
import com.jaldara.emea.order_kmm.data.vo.TendersDTO
import common.OrderPricingViewModel
import common.PaymentOptionsViewModel
import common.PointsInfo
import common.ReviewOrderBinding
import common.ReviewOrderViewModel
import kotlinx.coroutines.launch
import o.AmountFormatter
import o.CameraPositionHolder
import o.ProductDetailViewModel
import o.MarketRefresher
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * The review order screen hosted by ReviewOrderActivity: the store the order goes to, the basket's
 * lines as the store priced them, the total and the points the order earns; its payment button
 * opens the payment options sheet, where the user picks the tender and confirms it, and its submit
 * button places the order paid with it. It shares the activity's view models, which receive the
 * results of the steps this screen launches.
 */
class ReviewOrderFragment : Fragment(R.layout.review_order) {
    private var reviewHost: ReviewOrderActivity? = null
    private val viewModel: ReviewOrderViewModel by activityViewModel()
    private val pricing: OrderPricingViewModel by activityViewModel()
    private val paymentOptions: PaymentOptionsViewModel by activityViewModel()
    private val marketRefresher: MarketRefresher by inject()
    private val config: CameraPositionHolder by inject()
    private val products: ProductDetailViewModel.Source by inject()

    private var binding: ReviewOrderBinding? = null

    /** The tenders confirmed on the payment options sheet, until another tender is picked. */
    private var tenders: TendersDTO? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The basket is priced at the store confirmed for the order as the screen opens.
        pricing.price()
        // The tenders confirmed on the payment options sheet pay the priced order; the sheet closes.
        paymentOptions.confirmedTenders.observe(this) { (confirmed, _) ->
            tenders = confirmed
            (childFragmentManager.findFragmentByTag(MOPPaymentBottomSheetFragment.TAG) as? MOPPaymentBottomSheetFragment)?.dismiss()
            binding?.let { showTender(it) }
        }
        // A 3-D Secure step the payment asks for runs on the sheet; once passed, the order is placed with it.
        pricing.requiredActionLive().observe(this) { (action, tenders) -> paymentOptions.onWalletResult(action, tenders) }
        paymentOptions.challengeConfirmation.observe(this) { (confirmation, tenders) -> pricing.submitChallenge(confirmation, tenders) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = ReviewOrderBinding.bind(view).also { this.binding = it }
        binding.storeView.text = marketRefresher.configState.value.confirmedStore?.name ?: getString(R.string.no_store_selected)
        pricing.pricingLive().observe(viewLifecycleOwner) { priced -> priced?.let { showPricing(binding, it) } }
        paymentOptions.paymentMethods.observe(viewLifecycleOwner) { showTender(binding) }
        paymentOptions.selectedPaymentMethodPosition.observe(viewLifecycleOwner) { position ->
            // Another tender picked on the sheet is confirmed there again before the order is placed.
            if (tenders != null && tenders?.paymentMethodId != paymentOptions.paymentMethods.value?.getOrNull(position)?.paymentMethodId) tenders = null
            showTender(binding)
        }
        binding.paymentButton.setOnClickListener { showPaymentOptions() }
        // Once the store has taken the order the screen is done.
        pricing.submittedLive().observe(viewLifecycleOwner) {
            requireActivity().setResult(android.app.Activity.RESULT_OK)
            requireActivity().finish()
        }
        // The order is paid with the tenders confirmed on the sheet, for the priced total.
        binding.submitButton.setOnClickListener {
            val confirmed = tenders ?: return@setOnClickListener showPaymentOptions()
            binding.submitButton.isEnabled = false
            pricing.submit(confirmed)
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /** The priced lines (each product's name, its size and its price), the total and the points. */
    private fun showPricing(binding: ReviewOrderBinding, priced: PricingDTO) {
        binding.linesView.removeAllViews()
        priced.cart?.items.orEmpty().forEach { item ->
            val row = LayoutInflater.from(binding.linesView.context).inflate(R.layout.item_order_receipt, binding.linesView, false)
            row.requireViewById<TextView>(R.id.receipt_row_amount).text = AmountFormatter.format(requireContext(), item.price ?: 0.0)
            row.requireViewById<TextView>(R.id.receipt_row_title).text = item.commerce.sku
            binding.linesView.addView(row)
            viewLifecycleOwner.lifecycleScope.launch {
                val product = runCatching { products.product(ProductDetailViewModel.Request.Sku(item.commerce.sku)) }.getOrNull()
                product?.asInterface()?.name?.value?.let { row.requireViewById<TextView>(R.id.receipt_row_title).text = it }
                product?.asInterface()?.customisations.orEmpty()
                    .filterIsInstance<com.jaldara.emea.order_kmm.data.vo.viewdata.CustomisationViewData.ProductOptionCategory>()
                    .flatMap { it.options }.filter { option -> item.childItems.orEmpty().any { it.commerce.sku == option.sku } }
                    .let { options -> row.requireViewById<TextView>(R.id.receipt_row_detail).text = options.joinToString(", ") { it.name } }
            }
        }
        val total = priced.summary?.totalAmount ?: 0.0
        // The payment options sheet pays the priced total.
        paymentOptions.amount = total
        binding.totalView.text = getString(R.string.review_order_total, AmountFormatter.format(requireContext(), total))
        ReviewOrderFragment2(binding).invoke(PointsInfo((priced.summary?.stars ?: 0.0).toFloat()) to config.starsInOrderJourney.value)
        showTender(binding)
    }

    /** The tender picked shows on the payment button; the order can be placed once it is priced and the tender confirmed. */
    private fun showTender(binding: ReviewOrderBinding) {
        val method = paymentOptions.paymentMethods.value?.getOrNull(paymentOptions.selectedPaymentMethodPosition.value ?: 0)
        binding.paymentButton.text = method?.let { it.cardDisplayString ?: getString(R.string.google_pay) } ?: getString(R.string.review_order_payment)
        binding.submitButton.isEnabled = method != null && tenders != null && pricing.pricingLive().value?.orderToken != null
    }

    /** The payment options sheet (MOPPaymentBottomSheetFragment): the tender is picked and confirmed there. */
    private fun showPaymentOptions() {
        if (childFragmentManager.findFragmentByTag(MOPPaymentBottomSheetFragment.TAG) == null) {
            MOPPaymentBottomSheetFragment.newInstance().show(childFragmentManager, MOPPaymentBottomSheetFragment.TAG)
        }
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
