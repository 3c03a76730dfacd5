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
    var observer: String = ""
    var callCount: Double = 0.0

    // Read and written under the names its property references call.
    fun asBinder() = observer
    fun setStatsObserver(value: String) { observer = value }
    fun onTransact() = callCount
    fun setCallCounter(value: Double) { callCount = value }
    var taxes: RealmList<ReceiptTaxesEntity> = realmListOf()

    fun toDomain(): ReceiptPricing =
        ReceiptPricing(subTotalAmount, totalAmount, pointsEarned, taxes.map { ReceiptTaxDTO(it.localTaxRateName, it.amount) })
}
