/*
 * Pairs an optional required action with an optional submitted order, serialized through a
 * dedicated serializer class.
 */
package com.jaldara.emea.order_kmm.data.vo

import com.jaldara.emea.base_kmm.data.vo.RequiredActionDTO
import kotlinx.serialization.Serializable
import o.SubmitOrderChallengePossibilityDTOSerializer

/**
 * Both properties default to null, so either or both may be omitted when constructing.
 */
@Serializable(with = SubmitOrderChallengePossibilityDTOSerializer::class)
data class SubmitOrderChallengePossibilityDTO(
    val requiredAction: RequiredActionDTO? = null,
    val submitOrder: SubmitOrderDTO? = null
) {
    /**
     * The printed labels differ from the property names, so logs show these labels rather than
     * requiredAction or submitOrder.
     */
    override fun toString(): String =
        "SubmitOrderChallengePossibilityDTO(b006300630063c0063c=$requiredAction, asInterface=$submitOrder)"
}
