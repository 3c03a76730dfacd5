/*
 * Reads and writes CardEntity.cardId in place on the entity passed in.
 */
package com.jaldara.emea.cards_kmm.data.vo

object CardEntityCardIdProperty {
    fun get(entity: CardEntity): String = entity.cardId

    fun set(entity: CardEntity, value: String) { entity.cardId = value }
}
