/*
 * Deserializes per-market app settings from a JSON object keyed by two-letter country codes into
 * one nullable property per code, and looks one up by code string. Default nulls make every key
 * optional.
 */
package com.jaldara.emea.base_kmm.data.vo.appsettings

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class MarketAppSettingsContainerDTO(

    @SerialName("AE")
    val uae: MarketAppSettingsDTO? = null,

    @SerialName("AT")
    val austria: MarketAppSettingsDTO? = null,

    @SerialName("CH")
    val switzerland: MarketAppSettingsDTO? = null,

    @SerialName("DE")
    val germany: MarketAppSettingsDTO? = null,

    @SerialName("ES")
    val spain: MarketAppSettingsDTO? = null,

    @SerialName("FR")
    val france: MarketAppSettingsDTO? = null,

    @SerialName("GB")
    val stateIndex: MarketAppSettingsDTO? = null,

    @SerialName("IE")
    val ireland: MarketAppSettingsDTO? = null,

    @SerialName("KW")
    val kuwait: MarketAppSettingsDTO? = null,

    @SerialName("PT")
    val portugal: MarketAppSettingsDTO? = null,

    @SerialName("SA")
    val saudiArabia: MarketAppSettingsDTO? = null,

    @SerialName("ZA")
    val southAfrica: MarketAppSettingsDTO? = null
) {

    /**
     * Returns the property whose SerialName equals the code, so "GB" gives stateIndex. Matching is
     * exact and case-sensitive, so "gb" gives null.
     */
    fun findByCountryCode(countryCode: String?): MarketAppSettingsDTO? {
        // A null code returns null without reaching the when.
        return countryCode?.let {
            // A code outside these twelve, or a listed code absent from the JSON, yields null.
            when(it) {
                "GB" -> stateIndex
                "FR" -> france
                "CH" -> switzerland
                "DE" -> germany
                "IE" -> ireland
                "AT" -> austria
                "ES" -> spain
                "PT" -> portugal
                "KW" -> kuwait
                "SA" -> saudiArabia
                "AE" -> uae
                "ZA" -> southAfrica
                else -> null
            }
        }
    }


}
