package com.jaldara.emea.history_kmm.data.vo

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

/**
 * A stored card history entry. Realm needs a no-argument constructor, so every property has a
 * default.
 */
class HistoryEntity : RealmObject {
    @PrimaryKey
    var id: String = ""
    var cardId: String = ""
    var cardNickname: String = ""
    var summary: String = ""
    var purchaseChannel: String = ""
    /** The entry's date, in epoch milliseconds. */
    var isoDate: Long = 0L
    var totalPoints: Float = 0f
    var totalAmount: Double = 0.0
    var points: RealmList<HistoryPointEntity> = realmListOf()
    var coupon: CouponEntity? = null
    var transaction: TransactionEntity? = null
    var paymentDetails: PaymentDetailsEntity? = null
}
