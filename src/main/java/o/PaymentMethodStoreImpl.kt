/*
 * Keeps the user's payment methods in a state flow that starts as null and is filled by the first
 * fetch from the API or by savePaymentMethods. Readers use the cached list when present and fetch
 * otherwise. Adding, updating, removing and confirming a challenge are each followed by a fetch
 * that replaces the cache. Each override takes a Continuation in the style of a suspend function
 * seen from Java and runs its block on it. StoredBillingAddress turns that style back into a
 * suspend call.
 */
package o

import app.BillingAddressMemory
import com.jaldara.emea.base_kmm.data.vo.BillingAddressDTO
import com.jaldara.emea.base_kmm.data.vo.ChallengeConfirmationDTO
import com.jaldara.emea.base_kmm.data.vo.DeviceDataSessionIdRequestDTO
import com.jaldara.emea.base_kmm.data.vo.PaymentMethod
import com.jaldara.emea.base_kmm.data.vo.PaymentMethodDTO
import com.jaldara.emea.base_kmm.data.vo.RequiredActionDTO
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import notifications.PaymentMethodsDataSource

/**
 * The user's payment methods at the API; the last list read is kept for the screens, and read anew
 * after each change. The billing address is the session's.
 */
class PaymentMethodStoreImpl(
    private val api: PaymentMethodsDataSource,
    private val billingAddress: BillingAddressMemory
) : PaymentMethodStore {

    /**
     * Null means nothing has been read yet; getPayments drops it, so collectors see nothing until
     * the first list arrives.
     */
    private val paymentMethods = MutableStateFlow<List<PaymentMethod>?>(null)

    /**
     * Starts block on the caller's continuation without a dispatcher. It returns the value when
     * block finishes at once, or the suspension marker and resumes the continuation later.
     */
    private fun <T> run(continuation: Continuation<in T>, block: suspend () -> T): Any? =
        block.startCoroutineUninterceptedOrReturn(continuation)

    /**
     * Stores the mapped list as the cache before returning it; if the API call throws, the cache
     * keeps its old value.
     */
    private suspend fun fetch(): List<PaymentMethod> =
        api.getPaymentMethods().map { it.toPaymentMethod() }.also { paymentMethods.value = it }

    override fun saveBillingAddress(billingAddress: BillingAddressDTO, continuation: Continuation<in Unit>): Any? =
        run(continuation) { this.billingAddress.saveBillingAddress(billingAddress) }

    // The session's address, else the one of the first saved method.
    override fun getBillingAddress(continuation: Continuation<in BillingAddressDTO?>): Any? =
        run(continuation) {
            // When the cache is empty this fetches, which also fills the cache; an empty method
            // list gives a null address.
            billingAddress.getBillingAddress() ?: (paymentMethods.value ?: fetch()).firstOrNull()?.let {
                BillingAddressDTO(addressLine1 = it.addLine1, city = it.city, countryCode = it.country, postalCode = it.zipCode)
            }
        }

    /**
     * Reads the API only while the cache is null; later calls return the cached list until a fetch
     * or savePaymentMethods replaces it.
     */
    override fun loadPaymentMethods(continuation: Continuation<in List<PaymentMethod>>): Any? =
        run(continuation) { paymentMethods.value ?: fetch() }

    override fun fetchPaymentMethods(continuation: Continuation<in List<PaymentMethod>>): Any? =
        run(continuation) { fetch() }

    /**
     * Replaces the cache without calling the API, and getPayments collectors receive the new list.
     */
    override fun savePaymentMethods(paymentMethods: List<PaymentMethod>, continuation: Continuation<in Unit>): Any? =
        run(continuation) { this.paymentMethods.value = paymentMethods }

    override fun getPayments(): Flow<List<PaymentMethod>> = paymentMethods.filterNotNull()

    /**
     * first throws NoSuchElementException when no cached method has this id; the API is not read
     * again to look for it.
     */
    override fun getPaymentMethod(id: String, continuation: Continuation<in PaymentMethod>): Any? =
        run(continuation) { (paymentMethods.value ?: fetch()).first { it.paymentMethodId == id } }

    /**
     * Only sends the method and returns the required action; unlike addPaymentMethod it does not
     * refetch, so the cache is unchanged.
     */
    override fun createPaymentMethod(paymentMethod: PaymentMethodDTO, continuation: Continuation<in RequiredActionDTO>): Any? =
        run(continuation) { api.getRequiredAction(paymentMethod) }

    override fun addPaymentMethod(paymentMethod: PaymentMethodDTO, continuation: Continuation<in Unit>): Any? =
        run(continuation) { api.getRequiredAction(paymentMethod); fetch(); Unit }

    /**
     * A null payment method id is sent as an empty string.
     */
    override fun updatePaymentMethod(paymentMethod: PaymentMethodDTO, continuation: Continuation<in Unit>): Any? =
        run(continuation) { api.updatePaymentMethod(paymentMethod.paymentMethodId.orEmpty(), paymentMethod); fetch(); Unit }

    /**
     * Deletes one id at a time in list order; if a delete throws, the later ids stay and no fetch
     * happens.
     */
    override fun removePaymentMethods(ids: ArrayList<String>, continuation: Continuation<in Unit>): Any? =
        run(continuation) { ids.forEach { api.deletePaymentMethod(it, null) }; fetch(); Unit }

    override fun confirmChallenge(confirmation: ChallengeConfirmationDTO, continuation: Continuation<in Unit>): Any? =
        run(continuation) { api.confirmChallenge(confirmation.challenge?.challengeUrl, confirmation); fetch(); Unit }

    /**
     * Does not refetch, so the cached list is unchanged.
     */
    override fun sendDeviceDataSessionId(id: String, request: DeviceDataSessionIdRequestDTO, continuation: Continuation<in Unit>): Any? =
        run(continuation) { api.addPaymentChallengePossibility(id, request); Unit }
}

/** The billing address the payment-method store knows, to fill the billing form. */
class StoredBillingAddress(private val store: PaymentMethodStore) : ClientTokenBillingAction {
    /**
     * Hands the coroutine's continuation to the store, which returns either the address or the
     * suspension marker.
     */
    override suspend fun fetch(params: Unit): BillingAddressDTO? =
        suspendCoroutineUninterceptedOrReturn { store.getBillingAddress(it) }
}
