/*
 * Reads and writes a ProductEntity's dateModified value as a raw Long, with no conversion.
 */
package com.jaldara.emea.order_kmm.data.vo

internal object DateModifiedProperty {

    fun get(entity: ProductEntity): Long = entity.dateModified

    fun set(entity: ProductEntity, value: Long) {
        entity.dateModified = value
    }
}
