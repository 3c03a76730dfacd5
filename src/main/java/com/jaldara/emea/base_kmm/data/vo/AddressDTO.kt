/*
 * A postal address as the API sends it. Every field defaults to null, so absent keys decode
 * without error.
 */
package com.jaldara.emea.base_kmm.data.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Parcelable as well as serializable, so it can travel in a Bundle.
 */
@Parcelize
@Serializable
data class AddressDTO(
    val firstName: String? = null,
    val lastName: String? = null,
    val addressLine1: String? = null,
    val addressLine2: String? = null,
    val city: String? = null,
    val region: String? = null,
    val postalCode: String? = null,
    val country: String? = null,
    val countryCode: String? = null
) : Parcelable
