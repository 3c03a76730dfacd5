package o

import com.worldpay.access.checkout.client.api.exception.AccessCheckoutException

/**
 * Default listener: any session response or error throws, so callers must supply their own
 * listener.
 */
internal class ThrowingSessionListener : ResourceCallback {
    override fun onSessionResponse(sessionResponse: Map<SessionKey, String>) {
        throw AccessCheckoutException("You are required to implement your own SessionResponseListener.")
    }

    override fun onSessionError(accessCheckoutException: AccessCheckoutException) {
        throw AccessCheckoutException("You are required to implement your own SessionResponseListener.")
    }
}
