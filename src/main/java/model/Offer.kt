package model

/**
 * An offer listed in a [RewardsStatus].
 */
interface Offer
