/*
 * The text it exposes is CardEntity.balanceCurrencyCode, read and set directly on the entity.
 */
package com.jaldara.emea.cards_kmm.data.vo

object CardEntityTextProperty {
    fun get(entity: CardEntity): String = entity.balanceCurrencyCode

    fun set(entity: CardEntity, value: String) { entity.balanceCurrencyCode = value }
}
