/*
 * Reads and writes a CardEntity's balance field directly, with no validation or conversion.
 */
package com.jaldara.emea.cards_kmm.data.vo

object CardEntityBalanceProperty {
    fun get(entity: CardEntity): Double = entity.balance

    fun set(entity: CardEntity, value: Double) { entity.balance = value }
}
