// Stand-in for the payment provider's card-session SDK (com.worldpay.access.checkout client; vendored,
// not served by any registry). The real SDK posts the card to the provider's sessions service at
// baseUrl and hands back a session href; with no such service here, the client makes a local session
// reference for the merchant and card, and reports it to the listener.
package app

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.worldpay.access.checkout.client.api.exception.AccessCheckoutException
import java.util.UUID

/** The kinds of session the SDK can make. */
enum class SessionType { CARD }

/** Gets the sessions a submit made, or the SDK's error. */
interface ResourceCallback {
    fun onSuccess(tokens: Map<SessionType, String>)
    fun onError(submitLibException: AccessCheckoutException)
}

/** The card fields the SDK sends. */
class CardDetails private constructor(val billingAddressId: String, val expiry: String, val name: String) {
    class Builder {
        private var billingAddressId = ""
        private var expiry = ""
        private var name = ""
        fun setBillingAddressId(value: String) = apply { billingAddressId = value }
        fun setExpiry(value: String) = apply { expiry = value }
        fun setName(value: String) = apply { name = value }
        fun build() = CardDetails(billingAddressId, expiry, name)
    }
}

class CheckoutClient internal constructor(private val baseUrl: String, private val merchantId: String, private val listener: ResourceCallback) {
    /** Makes one session of each type for [card]; an expiry that is not MM/YY is reported as an error. */
    fun submitReports(card: CardDetails, types: List<SessionType>) {
        if (!Regex("\\d{2}/\\d{2}").matches(card.expiry)) {
            listener.onError(AccessCheckoutException("The expiry date is not valid"))
            return
        }
        listener.onSuccess(types.associateWith { "${baseUrl.trimEnd('/')}/sessions/$merchantId/${it.name.lowercase()}/${UUID.randomUUID()}" })
    }
}

class CheckoutClientBuilder {
    private var baseUrl = ""
    private var merchantId = ""
    private var listener: ResourceCallback? = null
    fun baseUrl(value: String) = apply { baseUrl = value }
    fun merchantId(value: String) = apply { merchantId = value }
    fun listener(value: ResourceCallback) = apply { listener = value }
    fun withContext(context: Context) = this
    fun lifecycleOwner(owner: LifecycleOwner) = this
    fun build() = CheckoutClient(baseUrl, merchantId, listener ?: throw IllegalStateException("No listener set"))
}
