/*
 * Holds a decoded error payload and turns it into an ErrorLinkInfo, converting nested links only
 * when they are present.
 */
package com.jaldara.emea.base_kmm.data.api.errors.model.parsing

import kotlinx.serialization.Serializable
import o.ErrorLinkInfo

/**
 * Every field defaults to null, so a payload missing any of these keys still decodes.
 */
@Serializable
data class StarbucksErrorDTO(
    val error: String? = null,
    val code: String? = null,
    val links: StarbucksErrorLinksDTO? = null
) {
    /** Maps this DTO to the domain error model. */
    fun toErrorInfo(): ErrorLinkInfo {
        return ErrorLinkInfo(
            rel = this.error,
            href = this.code,
            links = this.links?.toErrorLinks()
        )
    }
}
