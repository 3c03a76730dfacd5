package notifications

import com.jaldara.emea.base_kmm.data.vo.CouponOfferDTO

/** A store offer of the rewards status: the stored OfferNotification (root offer id, store id, details). */
typealias CouponNotification = OfferNotification

/** The offers a store offer carries, as notifications. */
val CouponOfferDTO.coupons: List<CouponNotification> get() = listOf(toNotification())
