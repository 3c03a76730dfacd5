package common

import com.jaldara.emea.base_kmm.data.vo.PaymentMethodDTO
import com.jaldara.emea.base_kmm.data.vo.RequiredActionDTO

/** Where adding a card through the hosted payment page stands. */
sealed class AddCardWebState {
    object Initial : AddCardWebState()

    class CreditCardAdded(val paymentMethod: PaymentMethodDTO) : AddCardWebState()

    /** The API answered the add with a step to take first (e.g. the hosted checkout page). */
    class ActionRequired(val requiredAction: RequiredActionDTO?) : AddCardWebState()
}
