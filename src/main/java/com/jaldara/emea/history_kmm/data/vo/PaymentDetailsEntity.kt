/*
 * Realm-stored record of how a card history entry was paid. Every property has a default so Realm
 * can build it with no arguments, and absent optional values stay null.
 */
package com.jaldara.emea.history_kmm.data.vo

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject

/**
 * How a card history entry was paid.
 */
class PaymentDetailsEntity : RealmObject {
    var type: String = ""
    var status: String = ""
    var code: Int? = null
    var label: String = ""
    var reference: String? = null
    var externalReference: String = ""
    var storeNumber: Int? = null
    var storeName: String? = null
    var additionalData: RealmList<AdditionalPaymentDataEntity> = realmListOf()
}
