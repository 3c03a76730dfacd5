/*
 * A card as Realm stores it, keyed by its id, with its balance, primary and digital flags, large
 * image and auto-reload settings.
 */
package com.jaldara.emea.cards_kmm.data.vo

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

/**
 * A stored card. Realm needs a no-argument constructor, so every property has a default.
 */
class CardEntity : RealmObject {
    /**
     * The primary key: Realm allows one stored card per cardId, so two cards left with the default
     * empty id would clash.
     */
    @PrimaryKey
    var cardId: String = ""
    var cardNumber: String = ""
    var nickname: String = ""
    var label: String = ""
    var balance: Double = 0.0
    var balanceDate: Long = 0L
    var balanceCurrencyCode: String = ""
    var primary: Boolean = false
    var isDigital: Boolean = false
    var actions: String = ""
    var largeImageUrl: String = ""
    var autoReloadStatus: String = ""
    var autoReloadTriggerAmount: Double = 0.0
    var autoReloadAmount: Double = 0.0
    var paymentMethodId: String = ""
}
