/*
 * Reads and writes CardEntity.nickname in place, passing values through unchanged.
 */
package com.jaldara.emea.cards_kmm.data.vo

object CardEntityNicknameProperty {
    fun get(entity: CardEntity): String = entity.nickname

    fun set(entity: CardEntity, value: String) { entity.nickname = value }
}
