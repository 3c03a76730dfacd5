package app

import androidx.lifecycle.LiveData
import com.jaldara.emea.base_kmm.data.vo.Card
import kotlinx.coroutines.Job
import o.`Geofence$GeofenceTransition`

class CardViewModel(
    private val service: CardService,
    private val cardRepository: CardRepository,
    trackerContext: TrackerContext,
    accountInfo: AccountInfo,
    transition: `Geofence$GeofenceTransition`,
) : ChangeTracker(trackerContext, transition, accountInfo) {

    /**
     * Kept private; observers get these only as read-only LiveData below.
     */
    private val cardData = EventLiveData<Card>()
    private val unitData = EventLiveData<Unit>()

    val card: LiveData<Card>
        get() = cardData
    val unitResult: LiveData<Unit>
        get() = unitData

    fun loadCard(cardNumber: String, passCode: String) {
        // On invalid input nothing is launched and no event is posted.
        if (isInputValid(cardNumber, passCode)) {
            launchSafely(ProgressMode.Blocking.Default) {
                service.findCard(
                    CardLookupRequest(
                        cardNumber,
                        passCode
                    )
                )?.let {
                    // A null lookup result posts no event.
                    cardData.post(it)
                }
            }
        }
    }
    /**
     * Unlike loadCard, this runs no input checks; the returned Job lets the caller wait for or
     * cancel it.
     */
    fun performCardAction(action: String, cardNumber: String): Job = launchJob {
        cardRepository.performAction(
            CardRepository.ActionRequest(action, cardNumber)
        )
    }

    // Runs every check without short-circuiting.
    private fun isInputValid(cardNumber: String, passCode: String, ): Boolean {
        val valid = validateRequired(
            CardField.CARD_NUMBER,
            cardNumber,
            AppResources.StringKeys.fieldRequired
        ) and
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
        // checkLength takes the value before the length, the reverse of validateLength above.
        checkLength(
            CardField.CARD_PIN,
            passCode,
            8,
            AppResources.StringKeys.cardPinLength
        )

        return valid
    }
}
