package common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jaldara.emea.base_kmm.data.model.PaymentMethodModel
import com.jaldara.emea.base_kmm.data.vo.ChallengeConfirmationDTO
import com.jaldara.emea.base_kmm.data.vo.DeviceDataSessionIdRequestDTO
import com.jaldara.emea.base_kmm.data.vo.PaymentMethodDTO
import com.jaldara.emea.base_kmm.data.vo.RequiredActionDTO
import kotlinx.coroutines.flow.combine
import notifications.PaymentMethodsDataSource
import o.AccountInfo
import o.FlowHolder
import o.GeofenceTransition
import o.ScopedViewModel
import o.ViewState

/**
 * Adds a card through the provider's SDK: the card session the SDK makes is sent to the API, which
 * adds the card or first asks for device data or a 3-D Secure challenge; each step's result goes
 * back to the API until the card is added.
 */
class AddCardViewModel(
    private val api: PaymentMethodsDataSource,
    accountInfo: AccountInfo,
    transition: GeofenceTransition
) : ScopedViewModel(accountInfo, transition) {

    override val viewState: FlowHolder<ViewState> =
        wrapFlow(combine(loggedInFlow(), eventsFlow()) { loading, error -> ViewState(loading, error) })

    private val requiredAction = MutableLiveData<RequiredActionDTO?>()
    private val paymentMethodAdded = MutableLiveData<PaymentMethodDTO?>()
    private val paymentMethod = MutableLiveData<PaymentMethodDTO>()

    /** The step the API asks for before the card is added. */
    fun requiredActionEvent(): LiveData<RequiredActionDTO?> = requiredAction

    /** The card the API added. */
    fun paymentMethodAddedEvent(): LiveData<PaymentMethodDTO?> = paymentMethodAdded

    /**
     * Adds [paymentMethod] (the form's card with the session the SDK made for it): the API adds it, or
     * first asks for a step.
     */
    fun addPaymentMethod(paymentMethod: PaymentMethodDTO) {
        launchSafely {
            val action = api.getRequiredAction(paymentMethod)
            if (action.requiredAction == null) paymentMethodAdded.postValue(paymentMethod.copy(paymentMethodId = action.paymentMethodId))
            else requiredAction.postValue(action)
        }
    }

    /** The device data collected for the provider of [clientKey] goes to [href]; a challenge may follow. */
    fun sendDeviceDataSessionId(clientKey: String, href: String, request: DeviceDataSessionIdRequestDTO) {
        launchSafely {
            val result = api.addPaymentChallengePossibility(href, request)
            val challenge = result.challenge
            if (challenge != null) requiredAction.postValue(challenge)
            else paymentMethodAdded.postValue(result.paymentMethodVO)
        }
    }

    /** The challenge passed: the API confirms it at the challenge's URL and adds the card. */
    fun confirmChallenge(confirmation: ChallengeConfirmationDTO) {
        launchSafely {
            paymentMethodAdded.postValue(api.confirmChallenge(confirmation.challenge?.challengeUrl, confirmation))
        }
    }

    /** The stored card the edit screen shows. */
    fun getPaymentMethodLiveData(): LiveData<PaymentMethodDTO> = paymentMethod

    /** Loads the stored card behind [model] for editing. */
    fun updatePaymentMethod(model: PaymentMethodModel) {
        launchSafely {
            paymentMethod.postValue(api.getPaymentMethods().first { it.paymentMethodId == model.paymentMethodId })
        }
    }

    /** Saves [edited] over the loaded card; the saved card is reported as added. */
    fun storePaymentMethod(edited: PaymentMethodDTO) {
        launchSafely {
            paymentMethodAdded.postValue(api.updatePaymentMethod(paymentMethod.value?.paymentMethodId.orEmpty(), edited))
        }
    }
}
