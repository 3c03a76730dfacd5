package notifications

import com.jaldara.emea.base_kmm.data.vo.CouponOfferDTO
import o.ActivityTransition

/** A store offer of the rewards status: its offer id, store id and details. */
data class CouponNotification(val offerId: String, val storeId: String, val offerDetails: ActivityTransition)

/** The offers a store offer carries, as notifications. */
val CouponOfferDTO.coupons: List<CouponNotification> get() = listOf(toNotification())

typealias OfferNotification = CouponNotification
typealias OfferDetails = ActivityTransition
