/*
 * Turns a HistoryItem into a HistoryAttributeSet for display. It first picks a path by the item's
 * type string, then by a nested kind or category. create is the only public entry point. Coupon,
 * transaction, payment and points items each go to a private helper, and
 * "SvcTransactionWithPoints" goes straight to SvcTransactionAttributeBuilder. Unmatched types,
 * payment items without details, points items with no includes and unknown include kinds all yield
 * null. Transaction categories instead fall back to a title-only build. The class holds no state,
 * and each dispatch creates a fresh builder.
 */
package o

import android.content.Context
import com.jaldara.emea.features.profile.history.builders.HistoryAttributeSet
import java.util.Date
import kotlinx.datetime.Instant

class HistoryAttributeFactory {

    companion object {

        /**
         * Requires getCouponDetails() to be non-null, since the !! throws otherwise. The key must
         * be an ISO-8601 instant string, or Instant.parse throws.
         */
        private fun buildTimeAttributes(
            context: Context,
            historyItem: HistoryItem
        ): HistoryAttributeSet {
            val timeExtra = historyItem.getCouponDetails()!!
            val timeDate = DateHelper.guardStep(Instant.parse(timeExtra.getKey()))
            val statusMessage = statusLabel(context, timeExtra.getCode(), timeDate)
            // Sets the defaults: the status label as description, the coupon value as stars
            // amount, and a zero transaction amount. The kind-specific branches below may then
            // override the description.
            val attributes = HistoryAttributeSet.Builder(historyItem)
                .withItemDescription(statusMessage)
                .withStarsAmount(historyItem.getCouponDetails()!!.getValue())
                .withTransactionAmount(0.0)
                .asCoupon()
            // Kind matching is exact and case-sensitive. Any kind other than "BFD" or "EFD" gets
            // the generic coupon title and icon.
            when (timeExtra.getKind()) {
                "BFD" -> {
                    attributes.withHistoryId(context.getString(R.string.BfdTitle))
                    attributes.withDrawableResource(R.drawable.BfdIcon)
                    // The comparison ignores case, unlike the case-sensitive when in statusLabel.
                    // For example, the status "redeemed" gives "" from statusLabel and logs a
                    // warning, but a BFD coupon still ends up with the redeemed label here.
                    if (timeExtra.getCode().equals("Redeemed", true)) {
                        attributes.withItemDescription(context.getString(R.string.RedeemedLabel))
                    }
                }
                "EFD" -> {
                    attributes.withHistoryId(context.getString(R.string.EfdTitle))
                    attributes.withDrawableResource(R.drawable.CouponIcon)
                }
                else -> {
                    attributes.withHistoryId(context.getString(R.string.CouponTitle))
                    // Replaces the status label, so the generic coupon shows its value both as
                    // description and as stars amount.
                    attributes.withItemDescription(timeExtra.getValue())
                    attributes.withDrawableResource(R.drawable.CouponIcon)
                }
            }
            return attributes.build()
        }

        // Unknown or missing statuses are logged and shown as an empty label.
        private fun statusLabel(context: Context, status: String?, date: Date?) =
            when (status) {
                "Redeemed" -> context.getString(R.string.RedeemedLabel)
                "Expired" -> context.getString(R.string.ExpiredLabel)
                "Available", "Active" -> date?.let {
                    // Only these two statuses use the date. If the key could not yield a date
                    // (null), they fall through to the empty label.
                    context.getString(
                        R.string.CouponAvailableDateTime,
                        DateFormatter.format(it, DateFormatter.Format.DATE),
                        DateFormatter.format(it, DateFormatter.Format.TIME)
                    )
                } ?: ""
                else -> {
                    AppLog.Default.w("Unknown couponstatus: %s", status)
                    ""
                }
            }

        /**
         * Dispatches on the title's category. A null title or an unlisted category falls to
         * buildTitleAttributes. Only "Purchase" and "Redemption" receive isFavoriteStoreAdded, and
         * they always pass false for the points flag.
         */
        private fun buildTransactionAttributes(
            context: Context,
            historyItem: HistoryItem,
            isFavoriteStoreAdded: Boolean
        ): HistoryAttributeSet {

            return when (historyItem.getTitle()?.getCategory()) {
                "Purchase","Redemption"-> SvcTransactionAttributeBuilder()
                    .buildTransactionDetails(context, historyItem,false,isFavoriteStoreAdded)
                "VoidRedemption" -> SvcTransactionAttributeBuilder().buildVoidRedemption(
                    context,
                    historyItem
                )
                "VoidReload" -> SvcTransactionAttributeBuilder().buildVoidReload(context, historyItem)
                "BalanceTransferTo" -> SvcTransactionAttributeBuilder().buildBalanceTransferTo(
                    context,
                    historyItem
                )

                "Activation" -> SvcTransactionAttributeBuilder().buildActivation(context, historyItem)
                "BalanceTransferFrom" -> SvcTransactionAttributeBuilder().buildBalanceTransferFrom(
                    context,
                    historyItem
                )
                "Reload" -> SvcTransactionAttributeBuilder().buildDefaultAttributes(
                    context,
                    historyItem
                )
                "CashOut" -> SvcTransactionAttributeBuilder().buildCashOut(context, historyItem)
                else -> SvcTransactionAttributeBuilder().buildTitleAttributes(historyItem)
            }
        }
    }


    /**
     * Returns null for any type not listed, so callers must handle a missing attribute set. Both
     * "Points" and "Point" map to the same points path. "SvcTransactionWithPoints" skips the
     * category dispatch and always builds transaction details with buildPoints set to true.
     */
    fun create(
        historyItem: HistoryItem,
        context: Context,
        isFavoriteStoreAdded: Boolean
    ) = when (historyItem.getType()) {
        "Points","Point" -> buildIncludeAttributes(context, historyItem)
        "SvcTransaction" -> buildTransactionAttributes(context, historyItem,isFavoriteStoreAdded)

        "Payment" -> buildPaymentAttributes(context, historyItem)
        "Coupon" -> buildTimeAttributes(context, historyItem)
        "SvcTransactionWithPoints"->SvcTransactionAttributeBuilder().buildTransactionDetails(
            context,
            historyItem,
            buildPoints = true,
            isFavoriteStoreAdded
        )
        else -> null
    }


    /**
     * Yields null when the item has no payment details.
     */
    private fun buildPaymentAttributes(
        context: Context,
        historyItem: HistoryItem
    ): HistoryAttributeSet? {
        return historyItem.getPaymentDetails()?.let { paymentDetails ->

            val historyTitle = if (paymentDetails.status != TransactionStatus.SUCCESSFUL) {
                context.getString(R.string.PaymentFailed)
            } else {
                context.getString(R.string.PaymentSuccess)
            }
            // The same title string serves as both history id and description.
            HistoryAttributeSet.Builder(historyItem)
                .withHistoryId(historyTitle)
                .withItemDescription(historyTitle)
                .withStarsAmount(historyItem.getStarsAmount())
                .withDrawableResource(R.drawable.PaymentIcon)
                .withSupplemental(historyItem.getSupplemental())
                .withPurchaseChannel(paymentDetails)
                .build()
        }
    }

    /**
     * Only the first include decides the layout; any further includes are ignored here. Kind
     * matching is exact, so "Tier Change" needs its space and "GroceryPurchase" and "Grocery" both
     * lead to buildGrocery.
     */
    private fun buildIncludeAttributes(
        context: Context,
        historyItem: HistoryItem
    ): HistoryAttributeSet? {
        if (historyItem.getIncludes().isNotEmpty()) {
            val includeItem = historyItem.getIncludes()[0]
            val includeAmount = includeItem.getAmount()

            return when (includeItem.getKind()) {
                "Cancellation" -> PointsAttributeBuilder().buildSignedLabel(
                    context,
                    historyItem,
                    includeAmount
                )
                "BonusPurchases" -> PointsAttributeBuilder()
                    .buildBonusPurchases(context, historyItem)
                "Tier Change" -> PointsAttributeBuilder().buildTierChange(context, historyItem)
                "GroceryPurchase" -> PointsAttributeBuilder().buildGrocery(
                    context,
                    historyItem,
                    includeAmount
                )
                "Redemption" -> PointsAttributeBuilder().buildCompactLabel(
                    context,
                    historyItem,
                    includeAmount
                )
                "Purchases" -> PointsAttributeBuilder().buildFloatSummary(context, historyItem)
                "Expiration" -> PointsAttributeBuilder().buildExpiration(
                    context,
                    historyItem,
                    includeAmount
                )
                "Promotion" -> PointsAttributeBuilder().buildPromotion(
                    context,
                    historyItem,
                    includeAmount
                )
                "Grocery" -> PointsAttributeBuilder().buildGrocery(
                    context,
                    historyItem,
                    includeAmount
                )
                "ManualAdd" -> PointsAttributeBuilder().buildManualAdd(
                    context,
                    historyItem,
                    includeAmount
                )
                else -> null
            }
        }
        // Reached only when the include list is empty.
        return null
    }
}
