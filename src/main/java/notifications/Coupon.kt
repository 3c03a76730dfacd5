package notifications

/**
 * A coupon redeemed in a card history entry.
 */
data class Coupon(
    val code: String,
    val name: String,
    val status: String,
    val expirationDate: String,
    val posCouponCode: String,
    val url: String,
    val lastRedemptionDate: String
)
