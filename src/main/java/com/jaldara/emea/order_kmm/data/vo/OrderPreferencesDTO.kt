/*
 * Holds optional drink preferences decoded by kotlinx.serialization and converts them into an
 * OrderPreferencesEntity.
 */
package com.jaldara.emea.order_kmm.data.vo

import kotlinx.serialization.Serializable

/**
 * Every property has a null default, so a payload missing any key still decodes and leaves that
 * preference null.
 */
@Serializable
data class OrderPreferencesDTO(
    val drinkSize: String? = null,
    val milk: String? = null,
    val extraShots: Int? = null,
) {
    fun toEntity(): OrderPreferencesEntity {
        // Builds a fresh entity and copies all three values unchanged, so nulls pass straight
        // through.
        return OrderPreferencesEntity().also {
            it.drinkSize = drinkSize
            it.milk = milk
            it.extraShots = extraShots
        }
    }

    // The labels here differ from the property names.
    override fun toString(): String =
        "OrderPreferencesDTO(asInterface=$drinkSize, IPackageStatsObserver=$milk, IPackageStatsObserver\$Stub=$extraShots)"
}
