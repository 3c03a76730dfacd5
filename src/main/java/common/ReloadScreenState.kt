package common

import com.jaldara.emea.base_kmm.data.vo.Card
import com.jaldara.emea.base_kmm.data.vo.PaymentMethodDTO

/** What the reload sheet shows: the saved payment methods, the cards, the auto-reload action and whether the reload can go ahead. */
class ReloadScreenState(
    private val paymentMethods: PaymentMethodsState,
    private val cards: CardsState,
    private val secondaryAction: SecondaryActionState,
    private val canReload: Boolean,
) {
    fun paymentMethods() = paymentMethods
    fun cards() = cards
    fun secondaryAction() = secondaryAction
    fun canReload() = canReload
}

sealed class PaymentMethodsState {
    class Available(private val methods: List<PaymentMethodDTO>, private val selectedPosition: Int) : PaymentMethodsState() {
        fun methods() = methods
        fun selectedPosition() = selectedPosition
    }

    object Empty : PaymentMethodsState()
}

class CardsState(private val cards: List<Card>, private val selectedPosition: Int) {
    fun cards() = cards
    fun selectedPosition() = selectedPosition
    fun selectedCard(): Card? = cards.getOrNull(selectedPosition)
}

/** The auto-reload action under the reload: its amount and threshold when it is on, set-up when it is off, hidden where the market has none. */
sealed class SecondaryActionState {
    class WithValues(private val firstValue: Double, private val secondValue: Double) : SecondaryActionState() {
        fun firstValue() = firstValue
        fun secondValue() = secondValue
    }

    object Plain : SecondaryActionState()
    object Hidden : SecondaryActionState()
}
