/*
 * Exposes a payment-method list and one-shot payment-method events to observers, with private
 * mutable holders behind read-only LiveData. loadPaymentMethods fetches from clientTokenPw with
 * the given ids, then refreshes the list through checkLocationStatus, then emits Success; any
 * error emits Failure instead.
 */
package o

import androidx.lifecycle.LiveData
import com.jaldara.emea.base_kmm.data.vo.PaymentMethod
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import notifications.PaymentMethodEvent as PaymentMethodsEvent

class PaymentMethodsViewModel(
    private val paymentRepository: PaymentRepository,
    private val callbacks: Callbacks,
    private val clientTokenPw: ClientTokenPw,
    accountInfo: AccountInfo,
    cardRepository: CardRepository2,
    autoReloadRepository: AutoReloadRepository,
    loadingState: LoadingState,
    errorTransition: GeofenceTransition,
    closeListener: GoogleMap.OnInfoWindowCloseListener
) : SessionViewModel(
    cardRepository,
    loadingState,
    autoReloadRepository,
    closeListener,
    accountInfo,
    errorTransition
), SharedTargetNames {

    /**
     * Only this class can emit; observers get the read-only eventsLiveData view.
     */
    private val eventsSource = EventLiveData<PaymentMethodsEvent>()
    val eventsLiveData: LiveData<PaymentMethodsEvent> get() = eventsSource

    /**
     * Replaced as a whole by each repository fetch in checkLocationStatus.
     */
    private val mutablePaymentMethods = StateLiveData<List<PaymentMethod>>()
    val paymentMethods: LiveData<List<PaymentMethod>> get() = mutablePaymentMethods


    @JvmField
    val statusEvents = EventLiveData<Unit>()

    fun checkLocationStatus() {
        launchSafely {
            mutablePaymentMethods.update(paymentRepository.fetch(Unit))
        }
    }

    fun startCallbacks(): Job = launchSafely {
        callbacks.fetch(Unit)
    }

    /**
     * The order matters: Success is emitted only after the clientTokenPw fetch and the list
     * refresh call both return without throwing.
     */
    fun loadPaymentMethods(paymentMethodIds: ArrayList<String>): Job = launch(
        errorCall = {
            if (it !is CancellationException) {
                // Cancellation is kept out of analytics, but Failure is still emitted for every
                // throwable.
                logAnalyticsEvent(AnalyticsEvent.PaymentMethodsUpdate.toErrorEvent(),
                    listOf(Pair(AnalyticsParam.ERROR.param, it.message ?: "")))
            }
            eventsSource.emit(PaymentMethodsEvent.Failure(it))
            // The error handler hands the throwable back to the caller.
            it
        },
        onComplete = { logAnalyticsEvent(AnalyticsEvent.PaymentMethodsUpdate) },
        remoteCall = {
            clientTokenPw.fetch(paymentMethodIds)
            checkLocationStatus()
            eventsSource.emit(PaymentMethodsEvent.Success)
        }
    )

}
