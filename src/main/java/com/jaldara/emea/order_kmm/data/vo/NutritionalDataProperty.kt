/*
 * Reads and writes a ProductEntity's nullable nutritional data, and passing null to set stores
 * null on the entity.
 */
package com.jaldara.emea.order_kmm.data.vo

internal object NutritionalDataProperty {

    fun get(entity: ProductEntity): NutritionalDataEntity? = entity.nutritionalData

    fun set(entity: ProductEntity, value: NutritionalDataEntity?) {
        entity.nutritionalData = value
    }
}
