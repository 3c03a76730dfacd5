/*
 * Persists a coupon offer as a Realm object and maps it to an OfferNotification, filling any null
 * field with an empty value.
 */
package com.jaldara.emea.rewards_kmm.data.vo

import io.realm.kotlin.types.RealmObject
import notifications.OfferDetails
import notifications.OfferNotification

public class CouponOfferEntity : RealmObject {
    public var rootOfferId: kotlin.String? = ""

    public var storeOfferId: kotlin.String? = ""

    public var offerDetails: com.jaldara.emea.rewards_kmm.data.vo.OfferDetailsEntity? = null

    /** Maps this entity to its domain model, using empty values for missing fields. */
    public fun toOfferNotification(): OfferNotification {
        // Reads the mutable property once, so the null check and the conversion use the same
        // value.
        val offerDetails1: OfferDetailsEntity? = offerDetails
        return OfferNotification(
            rootOfferId.orEmpty(),
            storeOfferId.orEmpty(),
            offerDetails1?.toActivityTransition() ?: OfferDetails("")
        )
    }
}
