/*
 * Serializable holder for an optional flag; a missing field decodes as null.
 */
package com.jaldara.emea.base_kmm.data.vo.appsettings

import kotlinx.serialization.Serializable

@Serializable
class FeatureEnabledDTO(
    val enabled: Boolean? = null
) {
    /**
     * Passes null through rather than treating it as false.
     */
    fun isEnabled(): Boolean? = enabled
}
