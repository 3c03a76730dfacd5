/*
 * Serializable transfer form of a rich-content call to action, with three optional strings
 * defaulting to null and a conversion to the domain RichContentItemCta.
 */
package com.jaldara.emea.base_kmm.data.vo

import com.jaldara.emea.base_kmm.data.domain.RichContentItemCta
import kotlinx.serialization.Serializable
import model.ActivityType

@Serializable
data class RichContentItemCtaDTO(
    val label: String? = null,
    val type: String? = null,
    val value: String? = null,
) {

    /**
     * Label and value pass through unchanged, while the raw type string, possibly null, goes
     * through ActivityType.fromValue.
     */
    fun toRichContentItemCta(): RichContentItemCta = RichContentItemCta(
        label = label,
        type = ActivityType.fromValue(type),
        value = value,
    )

    override fun toString(): String =
        "RichContentItemCtaDTO(onGetStatsCompleted=$label, IPackageStatsObserver\$Stub=$type, IPackageStatsObserver=$value)"
}
