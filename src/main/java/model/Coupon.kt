package model

/**
 * A coupon listed in a [RewardsStatus].
 */
interface Coupon
