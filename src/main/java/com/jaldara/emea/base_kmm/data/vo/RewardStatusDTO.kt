/*
 * Holds a serialized loyalty reward status and turns it into a RewardStatus summary. Tier data
 * comes from rewardsProgram: findCurrentTier picks the tier whose name matches currentLevel, and
 * both the derived point fields and toSummary read from that tier. The class keeps no mutable
 * state, so the computed values are worked out again on every read. Custom equals and hashCode
 * cover all fifteen constructor values.
 */
package com.jaldara.emea.base_kmm.data.vo

import kotlinx.serialization.Serializable
import notifications.Regionalization
import notifications.RewardStatus
import notifications.coupons
import notifications.orZero

@Serializable
class RewardStatusDTO(

    @JvmField val currentLevel: String? = null,

    @JvmField val nextLevel: String? = null,

    @JvmField val reevaluationDate: String? = null,

    @JvmField val pointsTotal: Float? = 0f,

    @JvmField val pointsNeededForCurrentTierThreshold: Float? = 0f,

    @JvmField val pointsNeededForNextLevel: Float? = 0f,

    @JvmField val pointsNeededForNextFreeReward: Float? = 0f,

    @JvmField val pointsEarnedTowardNextFreeReward: Float? = 0f,

    @JvmField val pointsNeededForReevaluation: Float? = 0f,

    @JvmField val cardHolderSinceDate: String? = null,

    @JvmField val dateRetrieved: String? = null,

    @JvmField val myTiers: ArrayList<RewardTierDTO?>? = ArrayList(),

    @JvmField val rewardsProgram: RewardsProgramDTO? = null,

    val rewardStoreOffers: List<CouponOfferDTO?>? = null,

    val coupons: List<CouponDTO?>? = null
) {
    // Calculated fields
    val pointsNeededForNextTier: Float
        get() {
            // Gives the matched tier's pointsForNextTier, passed through orZero, or orZero of null
            // when no tier matches currentLevel.
            return findCurrentTier()?.pointsForNextTier.orZero()
        }

    /**
     * Example: the tier needs 150 and 40 points were earned toward the next free reward, so this
     * gives 110. The value can go negative when more was earned than the tier needs.
     */
    val remainingPointsToNextTier: Float
        get() {
            return pointsNeededForNextTier.orZero() - pointsEarnedTowardNextFreeReward.orZero()
        }

    /**
     * The linear scan returns the first matching tier, so duplicate tier names resolve to the
     * earliest one. It returns null when the program, its tiers or a match is missing. A null
     * currentLevel can match a tier that has a null name.
     */
    fun findCurrentTier(): RewardTierInfoDTO? {
        rewardsProgram?.tiers?.forEach { tier ->
            if (tier?.tierName == currentLevel) return tier
        }
        return null
    }

    // Names of the program's tiers, leaving out those listed in Regionalization.GREETINGS
    fun getTierNames(): List<String?>? {
        // This check lets the tiers be used without null checks below, since both properties are
        // vals.
        if (rewardsProgram?.tiers == null) return null
        val tierNames = mutableListOf<String?>()
        rewardsProgram.tiers.forEach { tier ->
            if(tier != null) {
                // Null tiers are skipped, but a null tierName not found in GREETINGS is still
                // added, which is why toSummary filters out nulls.
                if(!Regionalization.GREETINGS.contains(tier.tierName)) tierNames.add(tier.tierName)
            }
        }
        return tierNames
    }

    /**
     * Each findCurrentTier call below scans the tier list again. Every missing tier threshold
     * becomes 0f.
     */
    fun toSummary(): RewardStatus {
        val oneFreeReward = findCurrentTier()?.freeItemThreshold ?: 0f
        val qualificationPeriodThreshold = findCurrentTier()?.pointsForNextTier ?: 0f
        val loseBenefitsThreshold = findCurrentTier()?.exitThreshold ?: 0f
        return RewardStatus(
            currentTierName = currentLevel.orEmpty(),
            reevaluationDate = reevaluationDate,
            cardHolderSinceDate = cardHolderSinceDate,
            pastYearStars = pointsTotal.orZero(),
            pointsForNextTier = pointsNeededForNextLevel.orZero(),
            pointsForNextReward = remainingPointsToNextTier.orZero(),
            pointsRequiredForRequalification = pointsNeededForReevaluation.orZero(),
            pointsEarnedTowardNextFreeReward = pointsEarnedTowardNextFreeReward.orZero(),
            tiersThresholdPoints = pointsNeededForCurrentTierThreshold.orZero(),
            oneFreeReward = oneFreeReward,
            qualificationPeriodThreshold = qualificationPeriodThreshold,
            loseBenefitsThreshold = loseBenefitsThreshold,
            tierNames = getTierNames()?.filterNotNull().orEmpty(),
            couponIds = coupons?.filterNotNull().orEmpty().map { it.couponName },
            offerIds = rewardStoreOffers?.filterNotNull()?.firstOrNull()?.coupons.orEmpty()
                .map { it.offerId }
        )
    }
    /**
     * Equal objects must share all fifteen values. Lists are compared element by element through
     * their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RewardStatusDTO) return false
        if (coupons != other.coupons) return false
        if (currentLevel != other.currentLevel) return false
        if (cardHolderSinceDate != other.cardHolderSinceDate) return false
        if (nextLevel != other.nextLevel) return false
        if (dateRetrieved != other.dateRetrieved) return false
        if (myTiers != other.myTiers) return false
        if (reevaluationDate != other.reevaluationDate) return false
        if (rewardStoreOffers != other.rewardStoreOffers) return false
        if (rewardsProgram != other.rewardsProgram) return false
        if (pointsTotal != other.pointsTotal) return false
        if (pointsNeededForNextFreeReward != other.pointsNeededForNextFreeReward) return false
        if (pointsNeededForReevaluation != other.pointsNeededForReevaluation) return false
        if (pointsEarnedTowardNextFreeReward != other.pointsEarnedTowardNextFreeReward) return false
        if (pointsNeededForCurrentTierThreshold != other.pointsNeededForCurrentTierThreshold) return false
        if (pointsNeededForNextLevel != other.pointsNeededForNextLevel) return false
        return true
    }

    /**
     * This hashes the same fields that equals compares, so equal objects get equal hashes. Each
     * null field adds 0 to the mix.
     */
    override fun hashCode(): Int {
        var result = currentLevel?.hashCode() ?: 0
        result = 31 * result + (nextLevel?.hashCode() ?: 0)
        result = 31 * result + (reevaluationDate?.hashCode() ?: 0)
        result = 31 * result + pointsTotal.hashCode()
        result = 31 * result + pointsNeededForCurrentTierThreshold.hashCode()
        result = 31 * result + pointsNeededForNextLevel.hashCode()
        result = 31 * result + pointsNeededForNextFreeReward.hashCode()
        result = 31 * result + pointsEarnedTowardNextFreeReward.hashCode()
        result = 31 * result + pointsNeededForReevaluation.hashCode()
        result = 31 * result + cardHolderSinceDate.hashCode()
        result = 31 * result + dateRetrieved.hashCode()
        result = 31 * result + myTiers.hashCode()
        result = 31 * result + (rewardsProgram?.hashCode() ?: 0)
        result = 31 * result + (rewardStoreOffers?.hashCode() ?: 0)
        result = 31 * result + (coupons?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every constructor value in declaration order, each after a fixed label.
     */
    override fun toString(): String {
        return "RewardStatusDTO(" +
                "IPackageStatsObserver\$Stub=$currentLevel, " +
                "bc00630063c0063c=$nextLevel, " +
                "describeContents=$reevaluationDate, " +
                "b00630063c0063c0063=$pointsTotal, " +
                "bcc00630063c0063=$pointsNeededForCurrentTierThreshold, " +
                "PackageStats=$pointsNeededForNextLevel, " +
                "bcc0063cc0063=$pointsNeededForNextFreeReward, " +
                "bccc00630063c=$pointsEarnedTowardNextFreeReward, " +
                "bcc006300630063c=$pointsNeededForReevaluation, " +
                "asInterface=$cardHolderSinceDate, " +
                "onTransact=$dateRetrieved, " +
                "asBinder=$myTiers, " +
                "writeToParcel=$rewardsProgram, " +
                "PackageStats\$1=$rewardStoreOffers, " +
                "b006300630063c0063c=$coupons)"
    }
}
