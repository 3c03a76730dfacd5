package com.jaldara.emea.order_kmm.data.vo

import common.BaseEntity
import io.realm.kotlin.types.RealmObject

/**
 * Realm needs a no-argument constructor, so every field defaults to null.
 */
class ReceiptTaxesEntity : RealmObject, BaseEntity<ReceiptTaxesEntity> {
    var amount: Double? = null
    var localTaxRateName: String? = null
}
