package com.jaldara.emea.rewards_kmm.data.vo

import io.realm.kotlin.types.RealmObject

/**
 * A stored reward coupon. Realm needs a no-argument constructor, so every property has a default.
 */
class CouponEntity : RealmObject {
    var code: String = ""
    var name: String = ""
    var description: String = ""
    var status: String = ""
    var url: String = ""
    var fields: String = ""
    var posCouponCode: String = ""
    var lastRedemptionDate: String = ""
}
