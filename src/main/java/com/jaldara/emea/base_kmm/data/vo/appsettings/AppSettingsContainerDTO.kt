/*
 * Serializable wrapper holding optional app settings, which default to null when absent.
 */
package com.jaldara.emea.base_kmm.data.vo.appsettings

import kotlinx.serialization.Serializable

@Serializable
data class AppSettingsContainerDTO(
    val appSettings: AppSettingsDTO? = null,
) {
    /**
     * Prints the held settings under a fixed label instead of the property name.
     */
    override fun toString(): String = "AppSettingsContainerDTO(b006300630063c0063c=$appSettings)"
}
