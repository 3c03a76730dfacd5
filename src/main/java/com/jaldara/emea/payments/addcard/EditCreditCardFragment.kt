package com.jaldara.emea.payments.addcard

import android.os.Bundle
import android.view.View
import com.jaldara.emea.base_kmm.data.model.PaymentMethodModel
import o.BooleanExtensions
import o.BundleBuilder
import o.ChangeObserver
import o.ResourceIds
import o.ViewUtils

class EditCreditCardFragment : AddCreditCardFragment() {



    override val pageTitle: String get() = getString(ResourceIds.string.swipedModifier)

    override fun observeLocationUpdates() {
        super.observeLocationUpdates()
        // Observing with viewLifecycleOwner stops the field updates once the view is destroyed.
        paymentMethodStore.getPaymentMethodLiveData().observe(viewLifecycleOwner, ChangeObserver { paymentMethod ->
            with(adapterHolder) {
                cardNumberField.editText?.setText(context?.getString(ResourceIds.string.actionButton, paymentMethod.maskedNumber))
                cardNumberField.isEnabled = false
                setCardType(paymentMethod.paymentType)
                expiryDateView.setExpirationDate(paymentMethod.expirationMonth, paymentMethod.expirationYear)
                cardTypeView.isEnabled = false
                cvnField.editText?.setText("***")
                cvnField.isEnabled = false
                ViewUtils.setEnabledIf(nameField) { BooleanExtensions.orFalse(context?.resources?.getBoolean(ResourceIds.bool.showPhoto)) }
                nameField.editText?.setText(paymentMethod.fullName)
                nameField.isEnabled = false
            }

            cardNumberView.setValue(paymentMethod.accountNumber)
            cityField.setValue(paymentMethod.city)
            showEmpty().setValue(paymentMethod.countryCode)
            postalCodeField?.setValue(paymentMethod.postalCode)
        })
    }

    override fun submitCard() {
        // Card number and security code, plain and encrypted, are cleared so an edit never
        // resubmits them. The provider type falls back to an empty string without the argument.
        paymentMethodStore.storePaymentMethod(paymentForm.copyWithDefaults().copy(cardNumber = null, securityCode = null, paymentProviderType = (arguments?.get("payment_method_model") as PaymentMethodModel?)?.paymentMethodType ?: "", encryptedCardNumber = null, encryptedSecurityCode = null))
    }

    /**
     * Always valid, because the card fields are disabled and hold masked text.
     */
    override fun isFormValid(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        passwordRecoveryEvent()
    }

    private fun passwordRecoveryEvent() {
        // If the argument is missing or not a PaymentMethodModel, the screen closes through
        // closeListener instead of loading the card.
        arguments?.get("payment_method_model")?.let { it as? PaymentMethodModel }?.let { paymentMethodModel ->
            paymentMethodStore.updatePaymentMethod(paymentMethodModel)
        } ?: closeListener?.onClose()
    }

    companion object {

        @JvmStatic
        fun newInstance(paymentMethodModel: PaymentMethodModel): EditCreditCardFragment =
            EditCreditCardFragment()
                .apply {
                    // This key must match the one read in submitCard and passwordRecoveryEvent.
                    arguments = BundleBuilder.build(
                        "payment_method_model" to paymentMethodModel)
                }
    }


}
