/*
 * Reads and writes CardEntity.cardId, the same field that CardEntityCardIdProperty accesses.
 */
package com.jaldara.emea.cards_kmm.data.vo

object CardEntityCardIdAltProperty {
    fun get(entity: CardEntity): String = entity.cardId

    fun set(entity: CardEntity, value: String) { entity.cardId = value }
}
