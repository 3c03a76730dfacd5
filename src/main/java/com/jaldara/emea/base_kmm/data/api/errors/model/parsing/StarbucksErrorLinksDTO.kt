/*
 * Deserializes an error's optional payment link from JSON and maps it into the domain links type.
 */
package com.jaldara.emea.base_kmm.data.api.errors.model.parsing

import com.jaldara.emea.base_kmm.data.api.errors.model.StarbucksErrorLinks
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class StarbucksErrorLinksDTO(
    @SerialName("payment")
    public val payment: String? = null,
) {
    /**
     * Passes payment through positionally and unchanged, so an absent JSON field stays null in the
     * result.
     */
    public fun toErrorLinks(): StarbucksErrorLinks {
        return StarbucksErrorLinks(
            payment,
        )
    }

    override fun toString(): String = "StarbucksErrorLinksDTO(IPackageStatsObserver\$Stub=$payment)"
}
