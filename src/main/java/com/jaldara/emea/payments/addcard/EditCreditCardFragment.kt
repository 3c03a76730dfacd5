/*
 * Shows an existing card for editing by reusing the add-card form and view model of its
 * superclass. newInstance puts the model into the fragment arguments, and onViewCreated passes it
 * to the view model through updatePaymentMethod. The live-data observer then fills the card
 * fields, locks them, and fills the editable billing-address fields. On submit, the form is
 * rebuilt and stored with the provider type taken from the same argument.
 */
package com.jaldara.emea.payments.addcard

import android.os.Bundle
import android.view.View
import com.jaldara.emea.base_kmm.data.model.PaymentMethodModel
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer as ChangeObserver
import common.R as ResourceIds
import o.enabledIf

class EditCreditCardFragment : AddCreditCardFragment() {



    override val pageTitle: String get() = getString(ResourceIds.string.edit_card_title)

    override fun observeLocationUpdates() {
        super.observeLocationUpdates()
        viewModel.getPaymentMethodLiveData().observe(viewLifecycleOwner, ChangeObserver { paymentMethod ->
            with(binding) {
                cardNumberInput.editText?.setText(context?.getString(ResourceIds.string.masked_card_number, paymentMethod.cardLast4Digits))
                cardNumberInput.isEnabled = false
                // Formats month and year as two digits each, so month 3 and year 2027 give
                // "03/27"; a null month or year shows as 00.
                expiryDateInput.editText?.setText(String.format("%02d/%02d", paymentMethod.expirationMonth ?: 0, (paymentMethod.expirationYear ?: 0) % 100))
                cvvInput.editText?.setText("***")
                cvvInput.isEnabled = false
                cardHolderInput.enabledIf { context?.resources?.getBoolean(ResourceIds.bool.show_photo) ?: false }
                cardHolderInput.editText?.setText(paymentMethod.fullName)
                cardHolderInput.isEnabled = false
            }

            addressLineOneField.setValue(paymentMethod.billingAddress?.addressLine1)
            cityField.setValue(paymentMethod.billingAddress?.city)
            addressLineTwoField.setValue(paymentMethod.billingAddress?.addressLine2)
            postalCodeField?.setValue(paymentMethod.billingAddress?.postalCode)
        })
    }

    override fun submitPaymentMethod() {
        // The provider type comes from the original argument model, falling back to an empty
        // string when the argument is absent or null.
        viewModel.storePaymentMethod(buildPaymentMethod().copyWithDefaults().copy(paymentProviderType = (arguments?.get("payment_method_model") as PaymentMethodModel?)?.paymentMethodType ?: ""))
    }

    /**
     * Returns true for every form state, so submission never waits on the superclass's validation.
     */
    override fun isFormValid(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        passwordRecoveryEvent()
    }

    private fun passwordRecoveryEvent() {
        // If the argument is missing or is not a PaymentMethodModel, the activity goes back
        // instead of loading data.
        arguments?.get("payment_method_model")?.let { it as? PaymentMethodModel }?.let { paymentMethodModel ->
            viewModel.updatePaymentMethod(paymentMethodModel)
        } ?: activity?.onBackPressed()
    }

    companion object {

        @JvmStatic
        fun newInstance(paymentMethodModel: PaymentMethodModel): EditCreditCardFragment =
            EditCreditCardFragment()
                .apply {
                    // This key must match the key read in submitPaymentMethod and
                    // passwordRecoveryEvent.
                    arguments = bundleOf(
                        "payment_method_model" to paymentMethodModel)
                }
    }


}
