/*
 * Copies rewards source objects into fresh Realm entities field by field, recursing from the
 * status into its coupons and coupon offers and from each offer into its details. Source lists
 * pass through the toDBList overloads before becoming Realm lists. ObserveRewardsStatus exposes
 * the repository's activity flow with null emissions removed.
 */
@file:JvmName("RewardsEntityMapper")

package o

import com.jaldara.emea.rewards_kmm.data.vo.CouponEntity
import com.jaldara.emea.rewards_kmm.data.vo.CouponOfferEntity
import com.jaldara.emea.rewards_kmm.data.vo.OfferDetailsEntity
import com.jaldara.emea.rewards_kmm.data.vo.RewardsStatusEntity
import io.realm.kotlin.ext.toRealmList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

// Mapping of the rewards sources to their Realm entities.

public fun RewardsSource.toDB(): RewardsStatusEntity = RewardsStatusEntity().also { status ->
    status.currentLevel = currentLevel
    status.reevaluationDate = reevaluationDate
    status.pointsNeededForNextLevel = pointsNeededForNextLevel
    status.pointsTotal = pointsTotal
    status.tierPointsFreeItemThreshold = tierPointsFreeItemThreshold
    status.status = this.status
    status.pointsNeededForReevaluation = pointsNeededForReevaluation
    status.pointsNeededForCurrentTierThreshold = pointsNeededForCurrentTierThreshold
    status.pointsEarnedTowardNextFreeReward = pointsEarnedTowardNextFreeReward
    status.tierPointsExitThreshold = tierPointsExitThreshold
    status.tierPointsReevaluationThreshold = tierPointsReevaluationThreshold
    status.pointsExpiryDate = pointsExpiryDate
    // Redeemed coupons are converted as they are, with no per-element mapping.
    status.redeemedCoupons = redeemedCoupons.toRealmList()

    // Each coupon and offer becomes a new entity before the list is converted.
    status.coupons = coupons.toDBList().toRealmList()
    status.offers = offers.toDBList().toRealmList()
}

public fun List<CouponSource>.toDBList(): List<CouponEntity> = map { it.toDB() }

public fun CouponSource.toDB(): CouponEntity = CouponEntity().also { coupon ->
    coupon.counterA = counter
    coupon.name = name
    coupon.counterB = counterNext
    coupon.posCouponCode = key
    coupon.url = url
    coupon.status = status
    coupon.code = code
}

/**
 * Both toDBList overloads erase to List on the JVM, so this distinct name keeps their signatures
 * from clashing.
 */
@JvmName("couponOffersToDBList")
public fun List<CouponOfferSource>.toDBList(): List<CouponOfferEntity> = map { it.toDB() }

public fun CouponOfferSource.toDB(): CouponOfferEntity = CouponOfferEntity().also { couponOffer ->
    couponOffer.tickIndex = tickIndex
    couponOffer.storeOfferId = storeOfferId
    couponOffer.offerDetails = offerDetails.toDB()
}

/**
 * Only the title is copied into the details entity.
 */
public fun OfferDetailsSource.toDB(): OfferDetailsEntity = OfferDetailsEntity().also { offerDetails ->
    offerDetails.title = title
}

public class ObserveRewardsStatus(private val repository: ActivityRepository) :
    ProbableActivitiesQuery<Unit, Flow<RewardsSource>> {
    /**
     * The request is ignored, and collectors never receive null values.
     */
    override fun create(request: Unit): Flow<RewardsSource> =
        repository.activities.filterNotNull()
}
