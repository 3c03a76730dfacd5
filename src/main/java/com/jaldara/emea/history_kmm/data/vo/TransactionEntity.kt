package com.jaldara.emea.history_kmm.data.vo

import io.realm.kotlin.types.RealmObject

/**
 * The transaction of a card history entry.
 */
class TransactionEntity : RealmObject {
    var amount: Double? = null
    var transactionType: String? = null
    var category: String? = null
    var storeName: String? = null
    var storeType: String? = null
}
