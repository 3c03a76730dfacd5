/*
 * Reads and writes the caption string held on a ProductEntity, with no checks or conversion.
 */
package com.jaldara.emea.order_kmm.data.vo

internal object CaptionProperty {

    fun get(entity: ProductEntity): String = entity.caption

    fun set(entity: ProductEntity, value: String) {
        entity.caption = value
    }
}
