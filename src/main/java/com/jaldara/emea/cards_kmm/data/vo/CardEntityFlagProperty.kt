/*
 * The flag it exposes is CardEntity.primary, read and set directly.
 */
package com.jaldara.emea.cards_kmm.data.vo

object CardEntityFlagProperty {
    fun get(entity: CardEntity): Boolean = entity.primary

    fun set(entity: CardEntity, value: Boolean) { entity.primary = value }
}
