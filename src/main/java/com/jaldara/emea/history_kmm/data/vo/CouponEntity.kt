package com.jaldara.emea.history_kmm.data.vo

import io.realm.kotlin.types.RealmObject
import notifications.Coupon

/**
 * Every property has a default and the class takes no constructor arguments, so it gets the
 * no-argument constructor Realm needs to create instances.
 */
class CouponEntity : RealmObject {
    var code: String = ""

    var name: String = ""

    var status: String = ""

    var expirationDate: String? = null

    var posCouponCode: String = ""

    var url: String? = null

    var lastRedemptionDate: String? = null

    var content: String = ""

    var detail: String = ""

    var reason: String = ""

    var transact: String = ""

    var value: String = ""

    // Missing optional values are passed on as empty strings.
    fun toDomain(): Coupon = Coupon(
        code,
        name,
        status,
        expirationDate ?: "",
        posCouponCode,
        url ?: "",
        lastRedemptionDate ?: ""
    )
}
