package o

/** A completed purchase as EcommerceBundles.pricingToBundle logs it. */
data class PricingBreakdown(
    val transactionId: String?,
    val tax: Double?,
    val value: Double?,
    val currency: String?,
    val coupon: String?,
    val items: List<EcommerceItem>,
)
