/*
 * Realm-persisted object holding a receipt tax amount and local rate name; both fields are
 * nullable.
 */
package com.jaldara.emea.order_kmm.data.vo

import io.realm.kotlin.types.RealmObject

class ReceiptTaxesEntity : RealmObject {
    var amount: Double? = null
    var localTaxRateName: String? = null
}
