/*
 * Reads and writes a ProductEntity's nullable image URL, and null passes through unchanged either
 * way.
 */
package com.jaldara.emea.order_kmm.data.vo

internal object ImageUrlProperty {

    fun get(entity: ProductEntity): String? = entity.imageUrl

    fun set(entity: ProductEntity, value: String?) {
        entity.imageUrl = value
    }
}
