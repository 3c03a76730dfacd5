/*
 * A store's postal address, tied to its store by storeId; any line may be null.
 */
package com.jaldara.emea.base_kmm.data.vo

data class StoreAddress(
    val storeId: Int,
    val streetAddressLine1: String?,
    val streetAddressLine2: String?,
    val streetAddressLine3: String?,
    val city: String?,
    val countryCode: String?,
    val postalCode: String?
)
