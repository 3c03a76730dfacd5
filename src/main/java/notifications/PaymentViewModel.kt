package notifications

import com.jaldara.emea.base_kmm.data.model.PaymentMethodModel
import com.jaldara.emea.base_kmm.data.vo.ChallengeConfirmationDTO
import com.jaldara.emea.base_kmm.data.vo.DeviceDataSessionIdRequestDTO
import com.jaldara.emea.base_kmm.data.vo.PaymentMethod
import com.jaldara.emea.base_kmm.data.vo.PaymentMethodDTO
import com.jaldara.emea.base_kmm.data.vo.RequiredActionDTO
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach

class PaymentViewModel(
    private val storeRepository: StoreRepository,
    private val sessionRepository: SessionRepository,
    private val challengeRepository: ChallengeRepository,
    private val paymentMethodRepo: PaymentMethodRepository,
    private val dtoRepository: DtoRepository,
    geofenceIntent: o.GeofenceTransition,
    app: AccountInfo
) : ScopedViewModel(app, geofenceIntent) {
    /**
     * Folds the loading and error flows into one view state; combine emits only once both sources
     * have emitted, then again on each change of either.
     */
    private val stateIndex = combine(progressFlow(), errorFlow()) { loading, errors ->
        CurrentLocationRequest(loading, errors)
    }.toFlowHolder()
    /**
     * Nullable so that null means no pending refresh; device data, challenge confirmation and
     * payment-method storage each set it to Unit.
     */
    private val refreshFlow = MutableStateFlow<Unit?>(null)
    private val requiredActionFlow: MutableStateFlow<RequiredActionDTO?> = MutableStateFlow(null)
    private val paymentMethodFlow: MutableStateFlow<PaymentMethod?> =
        MutableStateFlow(null)

    override fun viewState(): FlowHolder<CurrentLocationRequest> {
        return stateIndex
    }

    // Each emission is consumed once: the value is cleared right after it is seen
    val refreshEvent: FlowHolder<Unit?>
        get() = refreshFlow.onEach {
            // Clearing also emits null, so a collector sees Unit and then null; a repeat null
            // changes nothing and is not emitted.
            refreshFlow.value = null
        }.toFlowHolder()

    fun paymentMethod(): FlowHolder<PaymentMethod> {
        // filterNotNull hides the initial null, so collectors get nothing until an update has
        // finished.
        return paymentMethodFlow.filterNotNull().toFlowHolder()
    }

    val requiredActionState: FlowHolder<RequiredActionDTO?>
        get() = requiredActionFlow.onEach {
            // Same consume-once clearing as refreshEvent, so collectors see null after each
            // action.
            requiredActionFlow.value = null
        }
            .toFlowHolder()

    fun updatePaymentMethod(paymentMethodModel: PaymentMethodModel) {
        launchSafely {
            // The assignment runs only if update returns, so a thrown error leaves the earlier
            // method in place.
            paymentMethodFlow.value = paymentMethodRepo.update(paymentMethodModel)
        }
    }

    fun addPaymentMethod(paymentMethodVO: PaymentMethodDTO): Job =
        launchJob(ActionType.Payment.Add) {
            // Whatever required action the store returns, null included, replaces the pending one.
            requiredActionFlow.value = storeRepository.addPaymentMethod(paymentMethodVO)
        }

    fun sendDeviceData(hrefUrl: String, data: DeviceDataSessionIdRequestDTO) =
        launchSafely(onError = { error ->
            // A required action arrives as an error and is handed on to the UI
            if (error is RequiredActionDTO) {
                requiredActionFlow.value = error
            }
            error
        }) {
            sessionRepository.sendDeviceData(SessionRepository.SessionParam(hrefUrl, data))
            // Runs only after sendDeviceData returns without throwing, since it follows that call.
            refreshFlow.value = Unit
        }

    fun confirmChallenge(requiredAction: ChallengeConfirmationDTO) =
        launchSafely {
            challengeRepository.confirmChallenge(requiredAction)
            refreshFlow.value = Unit
        }

    fun storePaymentMethod(paymentMethodVO: PaymentMethodDTO): Job =
        launchJob(ActionType.Payment.Store) {
            dtoRepository.storePaymentMethod(paymentMethodVO)
            // Signals a refresh only after storing has finished.
            refreshFlow.value = Unit
        }

}
