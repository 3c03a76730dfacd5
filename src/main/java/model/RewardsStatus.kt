/*
 * Holds a snapshot of a cardholder's rewards standing: level and date strings, point counts and
 * thresholds, plus the available levels, coupons and offers. Two helpers derive progress by
 * subtracting a "points needed" count from the matching threshold. Equality, hashing and the text
 * form are written by hand, and all three cover every constructor property. Nothing is mutable, so
 * a given instance keeps the same hash code.
 */
package model

class RewardsStatus(
    val currentLevel: String?,
    val reevaluationDate: String?,
    val cardHolderSinceDate: String?,
    val pointsTotal: Float,
    val pointsNeededForNextLevel: Float,
    val pointsNeededForNextFreeReward: Float,
    val pointsNeededForReevaluation: Float,
    val pointsNeededForCurrentTierThreshold: Float,
    val pointsEarnedTowardNextFreeReward: Float,
    val tierPointsExitThreshold: Float,
    val tierPointsReevaluationThreshold: Float,
    val tierPointsFreeItemThreshold: Float,
    val availableLevels: List<String>,
    val coupons: List<Coupon>,
    val offers: List<Offer>
) {

    /**
     * Progress is the exit threshold minus the points still needed. For example, exit threshold
     * 500 and 120 still needed gives 380. There is no clamping, so the result goes negative when
     * more is needed than the threshold.
     */
    fun tierProgress(): Float {
        val threshold = this.pointsNeededForCurrentTierThreshold;
        return (this.tierPointsExitThreshold - threshold);
    }

    /**
     * Uses the same subtraction for the free-reward track. For example, threshold 100 and 30 still
     * needed gives 70. The result is not checked against pointsEarnedTowardNextFreeReward, which
     * can hold a different value.
     */
    fun freeItemProgress(): Float {
        val threshold = this.pointsNeededForNextFreeReward;
        return (this.tierPointsFreeItemThreshold - threshold);
    }

    override fun equals(other: Any?): Boolean {
        // Shortcut for comparing an instance with itself, before any field checks.
        if ((this === other)) {
            return true;
        }
        // The safe cast turns null, or any object that is not a RewardsStatus, into a false
        // result.
        val that = (other as? RewardsStatus)
            ?: return false;

        if ((this.currentLevel != that.currentLevel) || (this.reevaluationDate != that.reevaluationDate)) {
            return false;
        }

        // The float fields are compared through compareTo rather than ==. This keeps the test in
        // step with the Float hashCode values that hashCode combines, including for NaN and signed
        // zero.
        if ((this.cardHolderSinceDate != that.cardHolderSinceDate) || (!(
                this.pointsTotal.compareTo(that.pointsTotal) == 0)
            )
        ) {
            return false;
        }

        if ((!(this.pointsNeededForNextLevel.compareTo(that.pointsNeededForNextLevel) == 0)) || (!(
                this.pointsNeededForNextFreeReward.compareTo(that.pointsNeededForNextFreeReward) == 0
            ))
        ) {
            return false;
        }

        if ((!(
                this.pointsNeededForReevaluation.compareTo(that.pointsNeededForReevaluation) == 0
            )) || (!(
                this.pointsNeededForCurrentTierThreshold.compareTo(that.pointsNeededForCurrentTierThreshold) == 0
            ))
        ) {
            return false;
        }

        if ((!(
                this.pointsEarnedTowardNextFreeReward.compareTo(that.pointsEarnedTowardNextFreeReward) == 0
            )) || (!(
                this.tierPointsExitThreshold.compareTo(that.tierPointsExitThreshold) == 0
            ))
        ) {
            return false;
        }

        if ((!(
                this.tierPointsReevaluationThreshold.compareTo(that.tierPointsReevaluationThreshold) == 0
            )) || (!(
                this.tierPointsFreeItemThreshold.compareTo(that.tierPointsFreeItemThreshold) == 0
            ))
        ) {
            return false;
        }

        // List equality goes element by element, so order counts and the result depends on the
        // equals of Coupon and Offer.
        return this.availableLevels == that.availableLevels
            && this.coupons == that.coupons
            && this.offers == that.offers;
    }

    override fun hashCode(): Int {
        // Each null string adds 0. Every field passes through the multiply-by-31 fold, and the
        // fields match the ones equals checks, so equal instances give equal hashes. Int overflow
        // simply wraps around.
        var result = (this.currentLevel?.hashCode() ?: 0)

        result = (this.reevaluationDate?.hashCode()
            ?: 0) + (result * 31)
        result = (this.cardHolderSinceDate?.hashCode()
            ?: 0) + (result * 31)

        result = (result * 31) + this.pointsTotal.hashCode()
        result = (result * 31) + this.pointsNeededForNextLevel.hashCode()
        result = (result * 31) + this.pointsNeededForNextFreeReward.hashCode()
        result = (result * 31) + this.pointsNeededForReevaluation.hashCode()
        result = (result * 31) + this.pointsNeededForCurrentTierThreshold.hashCode()
        result = (result * 31) + this.pointsEarnedTowardNextFreeReward.hashCode()
        result = (result * 31) + this.tierPointsExitThreshold.hashCode()
        result = (result * 31) + this.tierPointsReevaluationThreshold.hashCode()
        result = (result * 31) + this.tierPointsFreeItemThreshold.hashCode()
        result = (result * 31) + this.availableLevels.hashCode()
        result = (result * 31) + this.coupons.hashCode()
        return (result * 31) + this.offers.hashCode()
    }

    /**
     * A null string prints as "null", and the lists print through their own toString, so the
     * output for coupons and offers depends on those classes.
     */
    override fun toString(): String {
        return "RewardsStatus(" +
                "currentLevel=" + this.currentLevel + ", " +
                "reevaluationDate=" + this.reevaluationDate + ", " +
                "cardHolderSinceDate=" + this.cardHolderSinceDate + ", " +
                "pointsTotal=" + this.pointsTotal + ", " +
                "pointsNeededForNextLevel=" + this.pointsNeededForNextLevel + ", " +
                "pointsNeededForNextFreeReward=" + this.pointsNeededForNextFreeReward + ", " +
                "pointsNeededForReevaluation=" + this.pointsNeededForReevaluation + ", " +
                "pointsNeededForCurrentTierThreshold=" + this.pointsNeededForCurrentTierThreshold + ", " +
                "pointsEarnedTowardNextFreeReward=" + this.pointsEarnedTowardNextFreeReward + ", " +
                "tierPointsExitThreshold=" + this.tierPointsExitThreshold + ", " +
                "tierPointsReevaluationThreshold=" + this.tierPointsReevaluationThreshold + ", " +
                "tierPointsFreeItemThreshold=" + this.tierPointsFreeItemThreshold + ", " +
                "availableLevels=" + this.availableLevels + ", " +
                "coupons=" + this.coupons + ", " +
                "offers=" + this.offers + ')';
    }
}
