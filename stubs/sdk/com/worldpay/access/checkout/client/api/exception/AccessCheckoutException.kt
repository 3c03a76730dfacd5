// Stand-in for the Worldpay Access Checkout SDK (not served by any registry): the SDK's error, with
// the validation errors the service reported.
package com.worldpay.access.checkout.client.api.exception

class AccessCheckoutException(
    message: String,
    cause: Exception? = null,
    val validationErrors: List<ValidationError> = emptyList()
) : RuntimeException(message, cause)
