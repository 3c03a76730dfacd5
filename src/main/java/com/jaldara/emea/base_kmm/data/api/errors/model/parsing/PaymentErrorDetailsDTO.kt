package com.jaldara.emea.base_kmm.data.api.errors.model.parsing

import app.PaymentErrorDetails
import kotlinx.serialization.Serializable

/**
 * The page behind an error's payment link. Its callers read nothing of it yet, so it holds no field
 * and any keys the page has are left to the decoder's settings.
 */
@Serializable
public class PaymentErrorDetailsDTO {
    public fun toDomain(): PaymentErrorDetails = PaymentErrorDetails()
}
