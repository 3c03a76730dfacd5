/*
 * Checks a card number and pass code, then registers the card through the service, saves it with
 * SaveCardAction and posts it as an event to observers of card. The call runs inside
 * launchWithProgress. performCardAction passes an action and card number to the repository inside
 * launchSafely and returns its Job.
 */
package app

import androidx.lifecycle.LiveData
import com.jaldara.emea.base_kmm.data.vo.Card
import kotlinx.coroutines.Job
import o.AccountInfo
import o.CardField
import o.CardRepository
import o.CardService
import o.EventLiveData
import o.GeofenceTransition

class CardViewModel(
    private val service: CardService,
    private val cardRepository: CardRepository,
    accountInfo: AccountInfo,
    transition: GeofenceTransition,
) : ChangeTracker(transition, accountInfo) {

    /**
     * Kept private so only this class posts events; observers get the read-only LiveData views
     * below.
     */
    private val cardData = EventLiveData<Card>()
    private val unitData = EventLiveData<Unit>()

    val card: LiveData<Card>
        get() = cardData
    val unitResult: LiveData<Unit>
        get() = unitData

    /**
     * If any check fails, no coroutine is launched and nothing is posted. The card is posted only
     * after SaveCardAction.perform returns.
     */
    fun loadCard(cardNumber: String, passCode: String) {
        if (isInputValid(cardNumber, passCode)) {
            launchWithProgress(null, false) {
                service.registerCard(cardNumber, passCode).let {
                    SaveCardAction(service).perform(it)
                    cardData.postEvent(it)
                }
            }
        }
    }
    /**
     * The returned Job lets callers cancel or join the fetch, whose result is discarded.
     */
    fun performCardAction(action: String, cardNumber: String): Job = launchSafely {
        cardRepository.fetch(
            CardRepository.Param(action, cardNumber)
        )
    }

    // Runs every check without short-circuiting.
    private fun isInputValid(cardNumber: String, passCode: String, ): Boolean {
        val valid = validateRequired(
            CardField.CARD_NUMBER,
            cardNumber,
            AppResources.StringKeys.fieldRequired
        ) and
        // validateLength takes the length before the value, while checkLength below takes it
        // after. A 15-digit card number fails here, but the PIN checks still run.
        validateLength(
            CardField.CARD_NUMBER,
            16,
            cardNumber,
            AppResources.StringKeys.cardNumberLength
        ) and
        validateRequired(
            CardField.CARD_PIN,
            passCode,
            AppResources.StringKeys.fieldRequired
        ) and
        checkLength(
            CardField.CARD_PIN,
            passCode,
            8,
            AppResources.StringKeys.cardPinLength
        )

        return valid
    }
}
