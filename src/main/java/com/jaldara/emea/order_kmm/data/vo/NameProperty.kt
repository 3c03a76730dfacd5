/*
 * Reads and writes the name string held on a ProductEntity, with no checks.
 */
package com.jaldara.emea.order_kmm.data.vo

internal object NameProperty {

    fun get(entity: ProductEntity): String = entity.name

    fun set(entity: ProductEntity, value: String) {
        entity.name = value
    }
}
