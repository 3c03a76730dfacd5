/*
 * Connects two callbacks and builds Google Pay requests. OpeningHours keeps four values and, when
 * launched, passes them with the caller's context, request and label to LocationBias.launch.
 * HoursType sends an activity's ChallengeResult back to the fragment it holds. Builder starts
 * every Google Pay request from one JSON base that carries the API version. The readiness query
 * adds only the card method, while a payment request also adds a Worldpay tokenization spec, final
 * totals and shipping fields before it is parsed. isReadyToPay suspends until the Play services
 * task finishes, and it reports false if the request could not be built or the task failed with
 * ApiException.
 */
package o

import android.content.Context
import androidx.activity.result.ActivityResultCallback
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import com.jaldara.emea.base_kmm.data.vo.ChallengeResult
import com.jaldara.emea.base_kmm.data.vo.RequiredActionDTO
import com.jaldara.emea.order_kmm.data.vo.TendersDTO
import com.jaldara.emea.payments.addcard.AddCreditCardFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class OpeningHours(
    @JvmField val interval: TimeInterval,
    @JvmField val requiredAction: RequiredActionDTO,
    @JvmField val bias: LocationBias,
    @JvmField val tenders: TendersDTO
) : PaymentLauncher {
    /**
     * Adds nothing of its own: it passes the four stored fields first, then the call's arguments,
     * in this order.
     */
    override fun launch(context: Context, actionRequest: ActionRequest, label: String) {
        LocationBias.launch(
            interval,
            requiredAction,
            bias,
            tenders,
            context,
            actionRequest,
            label
        )
    }

    class HoursType(@JvmField val fragment: AddCreditCardFragment) : ActivityResultCallback<ChallengeResult> {
        override fun onActivityResult(result: ChallengeResult) {
            // The fragment is passed in explicitly, so this callback stays tied to the fragment it
            // was created with.
            AddCreditCardFragment.onChallengeResult(fragment, result)
        }
    }

    // Google Pay implementation that tokenizes cards through the Worldpay gateway.
    class Builder(
        private val merchantId: String,
        private val svcMerchantId: String
    ) : PaymentGateway {
        /**
         * Never changed in place; each request copies it through toString, so values put into one
         * request cannot leak into the next.
         */
        private val baseConfig = JSONObject()
            .put("apiVersion", 2)
            .put("apiVersionMinor", 0)
        private val allowedCardNetworks = listOf("AMEX", "MASTERCARD", "VISA")
        private val allowedAuthMethods = listOf("PAN_ONLY", "CRYPTOGRAM_3DS")
        /**
         * Built once and shared by every card method object this instance creates.
         */
        private val authMethodsJson = JSONArray(allowedAuthMethods)
        private val cardNetworksJson = JSONArray(allowedCardNetworks)

        /**
         * Always the production environment; createPaymentsClient reads it here.
         */
        private fun environment(): Int = WalletConstants.ENVIRONMENT_PRODUCTION

        override fun createPaymentsClient(context: Context): PaymentsClient {
            val opts = Wallet.WalletOptions.Builder()
                .setEnvironment(environment())
                .setTheme(WalletConstants.THEME_LIGHT)
                .build()
            return Wallet.getPaymentsClient(context, opts)
        }

        /**
         * Adds the card method without tokenization, which is enough for the readiness query; a
         * JSONException gives null, which isReadyToPay treats as false.
         */
        private fun baseRequest(): JSONObject? = try {
            JSONObject(baseConfig.toString())
                .put("allowedPaymentMethods", JSONArray().put(cardPaymentMethod()))
        } catch (e: JSONException) { null }

        /**
         * Returns a new object on each call, so paymentMethodFor can add tokenization without
         * changing the readiness payload; a full billing address is always required.
         */
        private fun cardPaymentMethod(): JSONObject {
            val parameters = JSONObject()
                .put("allowedAuthMethods", authMethodsJson)
                .put("allowedCardNetworks", cardNetworksJson)
                .put("billingAddressRequired", true)
                .put("billingAddressParameters", JSONObject().put("format", "FULL"))

            return JSONObject().apply {
                put("type", "CARD")
                put("parameters", parameters)
            }
        }

        private fun paymentMethodFor(kind: PaymentKind): JSONObject =
            cardPaymentMethod().apply {
                put("tokenizationSpecification", buildTokenizationSpecification(kind))
            }

        /**
         * For example, PaymentKind.SVC gives the parameters
         * {"gateway":"worldpay","gatewayMerchantId":svcMerchantId}.
         */
        private fun buildTokenizationSpecification(kind: PaymentKind): JSONObject =
            JSONObject().apply {
                put("type", "PAYMENT_GATEWAY")
                put("parameters", JSONObject(gatewayParameters(kind)))
            }

        /**
         * totalPrice is passed on as the caller's string, unchanged; the status is always FINAL.
         */
        private fun transactionInfo(totalPrice: String, currencyCode: String, countryCode: String): JSONObject =
            JSONObject().apply {
                put("totalPrice", totalPrice)
                put("totalPriceStatus", "FINAL")
                put("countryCode", countryCode)
                put("currencyCode", currencyCode)
            }

        private fun buildPaymentDataRequest(
            totalPrice: String,
            currencyCode: String,
            countryCode: String,
            kind: PaymentKind
        ): JSONObject? = try {
            // Copies the base, so baseConfig keeps only the apiVersion fields.
            JSONObject(baseConfig.toString()).apply {
                put("allowedPaymentMethods", JSONArray().put(paymentMethodFor(kind)))
                put("transactionInfo", transactionInfo(totalPrice, currencyCode, countryCode))
                put("shippingAddressRequired", true)
                put("shippingAddressParameters", JSONObject().put("phoneNumberRequired", false))
            }
        } catch (e: JSONException) { null }

        /**
         * Null when building the JSON threw; otherwise the JSON is turned into a string and read
         * back through PaymentDataRequest.fromJson.
         */
        override fun createPaymentDataRequest(
            totalPrice: String,
            currencyCode: String,
            countryCode: String,
            kind: PaymentKind
        ): PaymentDataRequest? = buildPaymentDataRequest(totalPrice, currencyCode, countryCode, kind)
            ?.let { PaymentDataRequest.fromJson(it.toString()) }

        override suspend fun isReadyToPay(client: PaymentsClient): Boolean {
            val json = baseRequest()?.toString()
            val req = json?.let { IsReadyToPayRequest.fromJson(it) }
            // Each branch resumes exactly once. A request that could not be built resumes false at
            // once; otherwise the listener resumes when the task completes.
            return suspendCoroutine { cont ->
                if (req == null) cont.resume(false)
                else client.isReadyToPay(req).addOnCompleteListener(ReadyToPayListener(cont))
            }
        }

        override suspend fun launchPayment(context: Context, data: PaymentData, kind: PaymentKind) {
        }

        private fun gatewayParameters(kind: PaymentKind): Map<String, String> {
            return mapOf(
                "gateway" to "worldpay",
                "gatewayMerchantId" to merchantIdFor(kind)
            )
        }
        /**
         * SVC payments are tokenized under svcMerchantId and MOP payments under merchantId.
         */
        private fun merchantIdFor(kind: PaymentKind): String = when (kind) {
            PaymentKind.SVC -> svcMerchantId
            PaymentKind.MOP -> merchantId
        }

        private class ReadyToPayListener(private val cont: Continuation<Boolean>) : OnCompleteListener<Boolean> {
            override fun onComplete(task: Task<Boolean>) {
                try {
                    // A task that failed with ApiException lands in the catch block and resumes
                    // false, so the waiting caller still gets an answer.
                    cont.resume(task.getResult(ApiException::class.java))
                } catch (e: ApiException) {
                    e.printStackTrace()
                    cont.resume(false)
                }
            }
        }
    }
}
