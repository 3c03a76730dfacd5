/*
 * Stores a receipt's amounts in Realm and maps them to the domain ReceiptPricing.
 */
package com.jaldara.emea.order_kmm.data.vo

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import domain.ReceiptPricing
import io.realm.kotlin.types.RealmObject

/**
 * The prices of a stored order receipt.
 */
class ReceiptPricingEntity : RealmObject {
    var subTotalAmount: Double = 0.0
    var totalAmount: Double = 0.0
    var pointsEarned: Double = 0.0
    var taxes: RealmList<ReceiptTaxesEntity> = realmListOf()

    /**
     * Each stored tax becomes a ReceiptTaxDTO of its rate name and amount, in stored order.
     */
    fun toDomain(): ReceiptPricing =
        ReceiptPricing(subTotalAmount, totalAmount, pointsEarned, taxes.map { ReceiptTaxDTO(it.localTaxRateName, it.amount) })
}
