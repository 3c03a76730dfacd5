/*
 * Holds one card's balance, currency, redirect settings and descriptive text as a Realm object,
 * stored under a unique card identifier.
 */
package com.jaldara.emea.cards_kmm.data.vo

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

open class CardBalanceEntity : RealmObject {
    @PrimaryKey
    var cardId: String = ""

    /**
     * Starts at -1.0 until a value is assigned.
     */
    var balance: Double = -1.0

    var balanceDate: String = ""

    var balanceCurrencyCode: String = ""

    var cardNumber: String = ""

    var redirectUrl: String = ""

    var doRedirect: Boolean = false

    var className: String = ""

    var description: String = ""
}
