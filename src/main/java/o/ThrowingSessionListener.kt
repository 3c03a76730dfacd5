/*
 * Serves as a default ResourceCallback that fails loudly: both a success and an error result throw
 * an AccessCheckoutException saying that a custom listener must be supplied.
 */
package o

import app.ResourceCallback
import app.SessionType
import com.worldpay.access.checkout.client.api.exception.AccessCheckoutException

internal class ThrowingSessionListener : ResourceCallback {
    override fun onSuccess(sessionResponse: Map<SessionType, String>) {
        throw AccessCheckoutException("You are required to implement your own SessionResponseListener.")
    }

    override fun onError(accessCheckoutException: AccessCheckoutException) {
        throw AccessCheckoutException("You are required to implement your own SessionResponseListener.")
    }
}
