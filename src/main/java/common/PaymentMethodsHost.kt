package common

import com.jaldara.emea.base_kmm.data.model.PaymentMethodModel
import com.jaldara.emea.base_kmm.data.vo.RequiredActionDTO
import o.BaseView

/** The activity that hosts the payment-method screens: it holds their footer and moves between them. */
interface PaymentMethodsHost : BaseView {
    fun onAddPaymentMethodClicked()

    fun onEditPaymentMethod(paymentMethod: PaymentMethodModel)

    fun showBillingAddress(requiredAction: RequiredActionDTO?)

    /** Closes the payment-method screens once a method was added. */
    fun finishFlow()

    /** A method was added on the hosted payment page: the flow ends. */
    fun onPaymentMethodAdded(paymentMethod: com.jaldara.emea.base_kmm.data.vo.PaymentMethodDTO) = finishFlow()
}
