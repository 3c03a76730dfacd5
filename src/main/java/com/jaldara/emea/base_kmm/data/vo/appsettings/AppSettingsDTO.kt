/*
 * Serializable app settings holder whose markets field may be absent, decoding as null.
 */
package com.jaldara.emea.base_kmm.data.vo.appsettings

import kotlinx.serialization.Serializable

@Serializable
class AppSettingsDTO(val markets: MarketAppSettingsContainerDTO? = null)
