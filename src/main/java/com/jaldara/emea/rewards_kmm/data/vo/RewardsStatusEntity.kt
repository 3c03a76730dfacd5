/*
 * Holds the user's rewards status as a Realm object: level and date fields as text, point counts
 * and thresholds as floats, two lists of strings, and lists of coupons and offers.
 */
package com.jaldara.emea.rewards_kmm.data.vo

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject

/**
 * The stored rewards status of the user. Realm needs a no-argument constructor, so every property
 * has a default.
 */
class RewardsStatusEntity : RealmObject {
    var currentLevel: String = ""
    var description: String = ""
    var label: String = ""
    /**
     * Null when no date is known, unlike the other text fields, which default to empty.
     */
    var reevaluationDate: String? = null
    var pointsExpiryDate: String? = null
    var status: Float = 0f
    var pointsAmount: Float = 0f
    var rewardPoints: Float = 0f
    var pointsTotal: Float = 0f
    var pointsNeededForNextLevel: Float = 0f
    var pointsEarnedTowardNextFreeReward: Float = 0f
    var pointsNeededForCurrentTierThreshold: Float = 0f
    var pointsNeededForReevaluation: Float = 0f
    var tierPointsFreeItemThreshold: Float = 0f
    var tierPointsReevaluationThreshold: Float = 0f
    var tierPointsExitThreshold: Float = 0f
    /**
     * Lists start empty rather than null, so readers can iterate them without a null check.
     */
    var availableLevels: RealmList<String> = realmListOf()
    var redeemedCoupons: RealmList<String> = realmListOf()
    var coupons: RealmList<CouponEntity> = realmListOf()
    var offers: RealmList<CouponOfferEntity> = realmListOf()
}
