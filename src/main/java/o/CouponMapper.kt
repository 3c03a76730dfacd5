/*
 * Converts a Coupon into a new CouponEntity by copying its seven fields one by one; Java callers
 * reach it through CouponMapper.
 */
@file:JvmName("CouponMapper")

package o

import com.jaldara.emea.history_kmm.data.vo.CouponEntity

fun toCouponEntity(coupon: Coupon): CouponEntity {
    val entity = CouponEntity()
    entity.couponId = coupon.couponId
    entity.name = coupon.name
    entity.description = coupon.description
    entity.key = coupon.key
    entity.imageUrl = coupon.imageUrl
    entity.status = coupon.status
    entity.expiryDate = coupon.expiryDate
    return entity
}
