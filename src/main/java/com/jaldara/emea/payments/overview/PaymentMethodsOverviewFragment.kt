/*
 * Lists saved payment methods in a RecyclerView whose rows come from the view model's
 * paymentMethods LiveData. Taps on a row or on the add entry are passed to the hosting activity
 * when it implements PaymentMethodsHost. An AddNew event from the view model triggers the same
 * refresh the screen runs on setup.
 */
package com.jaldara.emea.payments.overview

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.jaldara.emea.base_kmm.data.model.PaymentMethodModel
import common.PaymentMethodsHost
import notifications.PaymentDependencies
import notifications.PaymentMethodEvent
import notifications.PaymentMethodsAdapter
import notifications.SharedPaymentViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class PaymentMethodsOverviewFragment : PaymentBaseMviFragment<PaymentMethodsOverviewViewModel>() {

    override val layoutRes: Int = R.layout.payment_method_overview_fragment

    private val paymentDependencies: PaymentDependencies by inject()

    private val sharedPaymentViewModel: SharedPaymentViewModel by activityViewModel()

    /**
     * Created once with the fragment, so the same adapter is reattached each time a new view is
     * observed.
     */
    private val paymentMethodsAdapter = PaymentMethodsAdapter(
        PaymentMethodsAdapter.OnAddPaymentMethodClickListener(::onAddNewPaymentMethodClick)
    )

    /**
     * The fragment's root view must be the RecyclerView, or the cast fails; observers end with the
     * view's lifecycle.
     */
    override fun observeViewModel() {
        super.observeViewModel()
        val handleEvent: (PaymentMethodEvent) -> Unit = { event ->
            // Events of any other type are ignored
            when (event) {
                is PaymentMethodEvent.Selected -> openPaymentMethodDetails()
                is PaymentMethodEvent.AddNew -> refreshPaymentMethods()
                else -> Unit
            }
        }
        viewModel.eventsLiveData.observe(
            viewLifecycleOwner,
            Observer(handleEvent)
        )
        // The saved methods: a tap opens one for editing.
        paymentMethodsAdapter.onPaymentMethodClick = { (activity as? PaymentMethodsHost)?.onEditPaymentMethod(PaymentMethodModel(paymentMethodId = it.paymentMethodId, accountNumberLastFour = it.cardLast4Digits, fullName = it.fullName)) }
        (requireView() as RecyclerView).adapter = paymentMethodsAdapter
        // Each emission replaces the adapter's whole list.
        viewModel.paymentMethods.observe(viewLifecycleOwner, Observer(paymentMethodsAdapter::submitList))
        refreshPaymentMethods()
    }

    private fun openPaymentMethodDetails() {
    }

    /**
     * Does nothing when the activity is not a PaymentMethodsHost.
     */
    private fun onAddNewPaymentMethodClick() {
        (activity as? PaymentMethodsHost)?.onAddPaymentMethodClicked()
    }

    /**
     * Both the first load and AddNew events go through this single request.
     */
    private fun refreshPaymentMethods() {
        viewModel.checkLocationStatus()
    }

    companion object {
        fun newInstance() = PaymentMethodsOverviewFragment()
    }

}
