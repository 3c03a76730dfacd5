// Stand-in for the Worldpay Access Checkout SDK (not served by any registry): one validation error
// the service reported.
package com.worldpay.access.checkout.client.api.exception

data class ValidationError(val errorName: String, val message: String, val jsonPath: String)
