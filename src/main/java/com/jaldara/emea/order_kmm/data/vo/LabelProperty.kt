/*
 * Reads and writes the label string held on a ProductEntity, with no checks.
 */
package com.jaldara.emea.order_kmm.data.vo

internal object LabelProperty {

    fun get(entity: ProductEntity): String = entity.label

    fun set(entity: ProductEntity, value: String) {
        entity.label = value
    }
}
