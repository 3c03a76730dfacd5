/*
 * Drives a stored-value reload paid through Google Pay, built on the shared reload logic in
 * BaseGoogleMapsEvent. When payment methods are fetched, a google_pay entry is appended if the
 * device is ready and the feature flag is on. startGooglePay then opens the Google Pay sheet for
 * that method, or takes the regular flow for any other method. The PaymentData passed to
 * processPaymentData is parsed into a ReloadPaymentDTO with token and billing address and sent
 * through reloadHandler, and the resulting challenge goes to onChallengeResult.
 */
package payment

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentsClient
import com.jaldara.emea.base_kmm.data.model.PaymentMethodModel
import com.jaldara.emea.base_kmm.data.vo.AddressDTO
import com.jaldara.emea.base_kmm.data.vo.ReloadPaymentDTO
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONException
import org.json.JSONObject

class GooglePayReloadViewModel(
    method: String,
    private val paymentsClient: PaymentsClient,
    private val googlePayGateway: GooglePayGateway,
    private val intentFlow: MutableStateFlow<Intent?>,
    cardRepository: CardRepository,
    accountRepository: AccountRepository,
    paymentMethodRepository: PaymentMethodRepository,
    configRepository: ConfigRepository,
    featureFlags: FeatureFlagRepository,
    loyaltyRepository: LoyaltyRepository,
    amountFormatter: AmountFormatter,
    errorMapper: ErrorMapper,
    override val reloadHandler: ReloadHandler,
    private val paymentSettings: PaymentSettings,
    origin: String,
    analytics: AnalyticsTracker,
    navigator: Navigator,
    stringProvider: StringProvider,
    dispatchers: DispatcherProvider,
    sessionManager: SessionManager,
    logger: Logger
) : BaseGoogleMapsEvent(
    method,
    cardRepository,
    accountRepository,
    paymentMethodRepository,
    configRepository,
    featureFlags,
    loyaltyRepository,
    amountFormatter,
    errorMapper,
    reloadHandler,
    origin,
    paymentSettings,
    analytics,
    navigator,
    stringProvider,
    dispatchers,
    sessionManager,
    logger
) {

    /**
     * Wraps the injected intentFlow for observers; clearIntent resets that same flow to null.
     */
    val flowHolder: EventFlow<Intent?> = toEventFlow(intentFlow)

    /**
     * Builds the request from amount (p0), currency (p1) and country (p2) in the order
     * startGooglePay passes them; returns null when the gateway yields no request, so no sheet is
     * shown.
     */
    private fun requestPayment(p0: String, p1: String, p2: String): Task<PaymentData>? {
        val request = googlePayGateway.createPaymentDataRequest(p0, p1, p2, PaymentProduct.SVC)
        var task: Task<PaymentData>? = null
        if (request != null)
            task = paymentsClient.loadPaymentData(request)
        return task
    }

    fun startGooglePay(activity: Activity) {
        // A null selection gives a null type, which fails the check and takes the else branch.
        val method = selectedPaymentMethod()?.type
        if (method == "google_pay") {
            val amount = reloadAmount()
            // The sheet amount is truncated to whole units, so 12.75 becomes "12", matching what
            // parseReloadPayment later sends.
            val task = requestPayment(amount.toInt().toString(), paymentSettings.currencyCode, paymentSettings.countryCode)
            if (task != null)
                // The sheet's outcome comes back to the activity's result callback under request
                // code 0; a null task shows nothing.
                AutoResolveHelper.resolveTask(task, activity, 0)
        } else {
            // Any other payment method takes the regular reload flow.
            proceedWithPayment()
        }
    }

    fun clearIntent() {
        intentFlow.value = null
    }

    fun processPaymentData(context: Context, paymentData: PaymentData) {
        runCoroutine {
            // Without a selected card, nothing is processed and no reload is sent.
            val cardId = selectedCard()?.cardId ?: return@runCoroutine
            // The gateway sees the payment data before it is parsed and the reload is sent.
            googlePayGateway.handlePaymentData(context, paymentData, PaymentProduct.SVC)
            // A null payment from a parse failure ends the coroutine without calling
            // reloadHandler.
            val payment = createReloadPayment(cardId, reloadAmount(), paymentData) ?: return@runCoroutine
            val result = reloadHandler.reload(ReloadRequest(cardId, payment))
            onChallengeResult(result.challenge)
        }
    }

    override suspend fun fetchPaymentMethods(methods: List<PaymentMethodModel>): PaymentMethodsResult {
        val collected = collectPaymentMethods(methods)
        // The base class receives the list with any Google Pay entry already added.
        return super.fetchPaymentMethods(collected)
    }

    // Google Pay is offered only when the device can pay with it and the feature is switched on.
    private suspend fun collectPaymentMethods(methods: List<PaymentMethodModel>): List<PaymentMethodModel> {
        val result = methods.toMutableList()
        // Readiness is checked first, so the feature flag is never consulted on a device that
        // cannot pay.
        if (!googlePayGateway.isReadyToPay(paymentsClient)) {
            return result
        }
        if (isFeatureEnabled(FeatureFlag.MOP_GPAY)) {
            // Appended after the incoming methods, so it comes last; the list is not checked for
            // an existing google_pay entry.
            result.add(googlePayMethod())
        }
        return result
    }

    private fun googlePayMethod(): PaymentMethodModel {
        // This type string must equal the one startGooglePay compares against, or the sheet never
        // opens.
        return PaymentMethodModel(type = "google_pay")
    }

    private suspend fun createReloadPayment(cardId: String, amount: Double, data: PaymentData): ReloadPaymentDTO? {
        return data.parseReloadPayment(cardId, amount)
    }

    private suspend fun PaymentData.parseReloadPayment(cardId: String, amount: Double): ReloadPaymentDTO? {
        // Only paymentMethodData is kept; the token is read from its tokenizationData and the
        // address fields from info.billingAddress.
        val data = JSONObject(toJson()).getJSONObject("paymentMethodData")
        return try {
            val tokenizationData = JsonLookup.findString(data, "token", "tokenizationData")
            val name = JsonLookup.findString(data, "name", "info", "billingAddress")
            val postalCode = JsonLookup.findString(data, "postalCode", "info", "billingAddress")
            val locality = JsonLookup.findString(data, "locality", "info", "billingAddress")
            val country = JsonLookup.findString(data, "countryCode", "info", "billingAddress")
            val street = JsonLookup.findString(data, "address1", "info", "billingAddress")
            // Both first and last name come from the single billing name.
            val lastName = lastNameOf(name)
            val firstName = firstNameOf(name)
            val address = AddressDTO(
                firstName = firstName,
                lastName = lastName,
                addressLine1 = street,
                city = locality,
                postalCode = postalCode,
                country = country
            )
            // amount.toInt() drops the fraction, so 12.75 is sent as 12, the amount the sheet authorised.
            ReloadPaymentDTO(
                amount = amount.toInt(),
                cardId = cardId,
                paymentType = "GooglePay",
                token = tokenizationData,
                billingAddress = address
            )
        } catch (e: JSONException) {
            // Returning null makes processPaymentData stop before any reload is requested.
            null
        }
    }
}
